package util.tuple;

import androidx.recyclerview.widget.u694_2;

/**
 * Fields are final and set only in this constructor; the class has no other behaviour.
 */
public final class Quad {
    public final u694_2 first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public Quad(u694_2 first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
