package com.galbevex.jb.ui.recyclerviewhelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows a horizontal RecyclerView as cards: a scroll snaps to one card in the middle, and the
 * cards beside it are drawn smaller the further they are from the middle.
 */
public class CardScaleHelper {
    private static final float SIDE_SCALE = 0.85f;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int mCurrentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards(rv);
            }
        });
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPosition(mCurrentItemPos);
        // Once laid out, the current card is moved to the middle.
        recyclerView.post(() -> {
            View card = layoutManager.findViewByPosition(mCurrentItemPos);
            if (card != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, card);
                recyclerView.scrollBy(distance[0], distance[1]);
            }
            scaleCards(recyclerView);
        });
    }

    private void scaleCards(RecyclerView recyclerView) {
        float middle = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View card = recyclerView.getChildAt(i);
            float offset = Math.abs((card.getLeft() + card.getRight()) / 2f - middle);
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1, offset / Math.max(1, card.getWidth()));
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
