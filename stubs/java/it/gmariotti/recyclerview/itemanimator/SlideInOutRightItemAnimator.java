// Stand-in for the gmariotti RecyclerView item animators (not served): added rows slide in from the right,
// removed rows slide out to the right.
package it.gmariotti.recyclerview.itemanimator;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Starts each slide at once inside animateAdd and animateRemove and returns false, so RecyclerView
 * does not call runPendingAnimations for it. The library's animators queue these slides for
 * runPendingAnimations instead. DefaultItemAnimator's isRunning does not see these slides, because
 * they are never added to its lists.
 */
public class SlideInOutRightItemAnimator extends DefaultItemAnimator {

    private final RecyclerView recyclerView;

    public SlideInOutRightItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.setTranslationX(recyclerView.getWidth());
        view.animate().translationX(0).setDuration(getAddDuration()).withEndAction(new Runnable() {
            @Override
            public void run() {
                dispatchAddFinished(holder);
            }
        }).start();
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.animate().translationX(recyclerView.getWidth()).setDuration(getRemoveDuration()).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setTranslationX(0);
                dispatchRemoveFinished(holder);
            }
        }).start();
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        item.itemView.setTranslationX(0);
        super.endAnimation(item);
    }
}
