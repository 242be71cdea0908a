package com.mirerel.whatsapptools.Activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.view.View;

class StoryOpenListener implements View.OnClickListener {
    final MainActivity this$0;

    StoryOpenListener(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this$0, StoryDownloaderActivity.class);
        // Shared-element transitions need API 21+. The card's transition name must match a view in
        // the target layout for the animation to connect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CardView cardView = this$0.storyCard;
            this$0.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this$0, cardView, ViewCompat.getTransitionName(cardView)).toBundle());
            return;
        }
        // On older devices the screen opens without the transition.
        this$0.startActivity(intent);
    }
}
