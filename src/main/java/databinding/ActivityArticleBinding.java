/*
 * Inflates the article layout with no parent and looks each view up once by id, so a screen can
 * set root as its content and use the fields; findViewById gives null for an id the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.belradex.legalcepatcairtip.R;

/** The views of R.layout.activity_article. */
public final class ActivityArticleBinding {

    public final View root;
    public final WebView webView;
    public final RelativeLayout topBanner;
    public final RelativeLayout bottomBanner;

    private ActivityArticleBinding(View root) {
        this.root = root;
        webView = root.findViewById(R.id.webView);
        topBanner = root.findViewById(R.id.topBanner);
        bottomBanner = root.findViewById(R.id.bottomBanner);
    }

    public static ActivityArticleBinding inflate(LayoutInflater inflater) {
        return new ActivityArticleBinding(inflater.inflate(R.layout.activity_article, null, false));
    }
}
