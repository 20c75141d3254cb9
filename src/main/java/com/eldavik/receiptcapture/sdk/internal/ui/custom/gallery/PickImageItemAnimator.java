package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Replaces the change animation of picker image items with a scale of the thumbnail to 0.8 when
 * picked or 1 when not, and passes every other holder to the default animator. Running sets are
 * kept per holder. That lets a new change cancel the one still running, and lets isRunning and the
 * end methods include them.
 */
final class PickImageItemAnimator extends DefaultItemAnimator {
    private ArrayMap<RecyclerView.ViewHolder, Animator> animations;

    PickImageItemAnimator() {
        animations = new ArrayMap<>();
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder,
            ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        if (!(newHolder instanceof OrderedImagePickerAdapter.ImageItemVH)) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }

        final OrderedImagePickerAdapter.ImageItemVH newVH = (OrderedImagePickerAdapter.ImageItemVH) newHolder;

        // Cancelling a set that is still running runs its end listener, which removes the entry
        // and reports the holder finished before the new set starts.
        AnimatorSet currentSet = (AnimatorSet) animations.get(newVH);
        if (currentSet != null) {
            currentSet.cancel();
        }

        // Selected images are shrunk, deselected ones return to full size
        float scale = newVH.ncbPickImage.isChecked() ? 0.8f : 1f;
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(newVH.ivDispayImage, View.SCALE_X, scale);
        final ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(newVH.ivDispayImage, View.SCALE_Y, scale);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorScaleX, animatorScaleY);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                animations.remove(newVH);
                // Lets RecyclerView recycle the holders again and drop an old holder's view.
                dispatchAnimationFinished(newVH);
                // When RecyclerView uses a separate old holder, that holder is reported finished
                // too so it can be released. A reused holder is reported only once.
                if (oldHolder != newHolder) {
                    dispatchAnimationFinished(oldHolder);
                }
            }
        });

        set.start();
        animations.put(newVH, set);

        return true;
    }

    @Override
    public boolean isRunning() {
        // Includes the scale sets, so RecyclerView waits for them as well as for the default
        // animations.
        return super.isRunning() || !animations.isEmpty();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        super.endAnimation(item);
        if (!animations.isEmpty()) {
            for (int i = 0; i < animations.size(); i++) {
                if (item == animations.keyAt(i)) {
                    Animator anim = animations.valueAt(i);
                    // Cancelling ends the set, so its listener removes the entry and dispatches
                    // the finish.
                    anim.cancel();
                }
            }
        }
    }

    @Override
    public void endAnimations() {
        super.endAnimations();

        if (!animations.isEmpty()) {
            for (int i = 0; i < animations.size(); i++) {
                Animator anim = animations.valueAt(i);
                anim.cancel();
            }
        }
    }
}
