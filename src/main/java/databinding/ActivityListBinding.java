/*
 * The same pattern for the list layout: root is inflated without a parent, so its XML layout
 * params are not applied until it is attached, and the list, the progress bar and both banner
 * containers are found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belradex.legalcepatcairtip.R;

/** The views of R.layout.activity_list. */
public final class ActivityListBinding {

    public final View root;
    public final RecyclerView rvContent;
    public final ProgressBar progressBar;
    public final RelativeLayout topBanner;
    public final RelativeLayout bottomBanner;

    private ActivityListBinding(View root) {
        this.root = root;
        rvContent = root.findViewById(R.id.rvContent);
        progressBar = root.findViewById(R.id.progressBar);
        topBanner = root.findViewById(R.id.topBanner);
        bottomBanner = root.findViewById(R.id.bottomBanner);
    }

    public static ActivityListBinding inflate(LayoutInflater inflater) {
        return new ActivityListBinding(inflater.inflate(R.layout.activity_list, null, false));
    }
}
