/*
 * Runnable that calls GuideActivity.fetchEdition() when run, so the version check can be posted or
 * delayed as a task.
 */
package com.norvivex.commerceport.base;

class GuideDelayTask implements Runnable{
    final GuideActivity activity;
    GuideDelayTask(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchEdition();
    }
}
