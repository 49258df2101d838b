/*
 * Receives the article row tapped in ContentAdapter, as its own Content object.
 */
package adapter;

import model.Content;

public interface OnContentClickListener {
    void onContentClick(Content content);
}
