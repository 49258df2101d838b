/*
 * Parceled field by field as title, body and viewType, which the Parcel constructor reads back in
 * that order. Gson builds rows through the no-argument constructor, so a JSON row without viewType
 * is an article; ad slots are made in code with AD_SLOT and have no title or body.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** A row of the list: an article with its title and HTML body, or an ad slot. */
public final class Content implements Parcelable {

    public static final int AD_SLOT = 0;
    public static final int ARTICLE = 1;

    public String title;
    public String body;
    public int viewType;

    /** An article, as the list's JSON gives it. */
    public Content() {
        this(ARTICLE);
    }

    public Content(int viewType) {
        this.viewType = viewType;
    }

    private Content(Parcel in) {
        title = in.readString();
        body = in.readString();
        viewType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(body);
        dest.writeInt(viewType);
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
