// Stands in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer no registry serves:
// a decoded animation. This plain stand-in decodes no frames, so the entity carries nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
