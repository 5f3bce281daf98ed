package tracks;

/** The tracks chosen, by index, from a group. */
public final class TrackSelection {
    public final TrackGroup group;
    public final int[] tracks;

    public TrackSelection(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
