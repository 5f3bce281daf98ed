package app.model;

import app.util.ThreadState;

/**
 * A named node with a value and the thread state it was last stamped with.
 */
public class DomNode {
    public String name;
    public double value;
    public ThreadState state;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setState(ThreadState state) {
        this.state = state;
    }
}
