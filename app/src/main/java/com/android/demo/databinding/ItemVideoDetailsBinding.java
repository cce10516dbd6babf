/*
 * Gives typed access to the item_video_details layout: a RoundImageView and three TextViews for
 * details, duration and title inside a ConstraintLayout root. inflate builds the tree and
 * optionally adds it to a parent, then bind locates the four children by ID. The lookups are
 * nested so each runs only after the previous one succeeded, and the exception at the end names
 * whichever ID failed first.
 */
package com.android.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.demo.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemVideoDetailsBinding implements ViewBinding {
    /**
     * Declared as RoundImageView, so the cast in bind fails if the layout puts another widget type
     * under imgItem.
     */
    @NonNull
    public final RoundImageView imgItem;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvVideoDetails;
    @NonNull
    public final TextView tvVideoDuration;
    @NonNull
    public final TextView tvVideoTitle;

    private ItemVideoDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView imgItem, @NonNull TextView tvVideoDetails, @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoTitle) {
        this.rootView = rootView;
        this.imgItem = imgItem;
        this.tvVideoDetails = tvVideoDetails;
        this.tvVideoDuration = tvVideoDuration;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; passing the parent still lets the inflater build
        // layout params suited to it.
        View root = inflater.inflate(R.layout.item_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoDetailsBinding bind(@NonNull View rootView) {
        // Stays unassigned on the success path, because the return inside the innermost check
        // exits before it would be read.
        int missingId;
        RoundImageView imgItem = (RoundImageView) rootView.findViewById(R.id.imgItem);
        if (imgItem != null) {
            TextView tvVideoDetails = (TextView) rootView.findViewById(R.id.tvVideoDetails);
            if (tvVideoDetails != null) {
                TextView tvVideoDuration = (TextView) rootView.findViewById(R.id.tvVideoDuration);
                if (tvVideoDuration != null) {
                    TextView tvVideoTitle = (TextView) rootView.findViewById(R.id.tvVideoTitle);
                    if (tvVideoTitle != null) {
                        return new ItemVideoDetailsBinding((ConstraintLayout) rootView, imgItem, tvVideoDetails, tvVideoDuration, tvVideoTitle);
                    }
                    missingId = R.id.tvVideoTitle;
                } else {
                    missingId = R.id.tvVideoDuration;
                }
            } else {
                missingId = R.id.tvVideoDetails;
            }
        } else {
            missingId = R.id.imgItem;
        }
        // Example: with imgItem and tvVideoDetails present but tvVideoDuration absent, missingId
        // is R.id.tvVideoDuration and tvVideoTitle is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
