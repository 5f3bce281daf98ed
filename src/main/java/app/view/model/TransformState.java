/*
 * Mutable translation and scale with a changed flag; defaults are zero translation and unit scale.
 */
package app.view.model;

public final class TransformState {
    public boolean changed;
    public float translateX;
    public float translateY;
    public float scaleX = 1f;
    public float scaleY = 1f;
}
