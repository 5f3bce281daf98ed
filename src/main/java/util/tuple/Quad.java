/*
 * Holder with final fields that bundles a RecyclerView.ViewHolder with four int values, all set
 * once by the constructor and read directly.
 */
package util.tuple;

import androidx.recyclerview.widget.RecyclerView;

public final class Quad {
    public final RecyclerView.ViewHolder first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public Quad(RecyclerView.ViewHolder first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
