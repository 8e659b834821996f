// Stands in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer no registry serves:
// the player's progress reports.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
