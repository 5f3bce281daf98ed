/*
 * Height strategies read by HeightModeViewPager's onMeasure.
 */
package widget;

public enum HeightMode {
    normal, max_child, max_child_history
}
