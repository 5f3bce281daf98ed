/*
 * Binds and summarises rows of track choices for a PlayerControls owner, in one of two modes fixed
 * at construction. setTracks stores the ResultList of TrackEntry items in groups. In mode 0 it
 * also writes a summary label to the owner's result panel: none, the first selected track's label,
 * or auto. In any other mode it updates the owner's toggle button icon and description instead.
 * onBindViewHolder routes every row to bindTrackItem, which in mode 1 adds a check mark to rows
 * after the first; each TrackEntry's selection is read from its group's trackSelected array at the
 * entry's index.
 */
package app.ui.animation;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.lottery.DefaultTrackSource;
import app.lottery.TrackSource;
import app.media.source.TrackGroup;

import collect.ResultList;

import com.quanelin.myframe.R;

import params.BettingClickListener;

public final class TrackSelectionAdapter extends TrackAdapterBase {

    public int mode;
    public final PlayerControls owner;

    /**
     * Stores mode as given; the owner goes to the base class and is also kept here to read its
     * track source, result panel, toggle button and icons.
     */
    public TrackSelectionAdapter(PlayerControls owner, int mode) {
        super(owner);
        this.mode = mode;
        this.owner = owner;
    }

    public TrackSelectionAdapter(PlayerControls owner, int mode, int flags) {
        // Any mode other than 1 becomes 0, so the adapter then takes the summary-label branch in
        // setTracks and the plain branch in bindTrackItem.
        this(owner, mode == 1 ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches call the same bindTrackItem; the mode-specific work happens inside that
        // method.
        switch (mode) {
            case 1:
                bindTrackItem((TrackViewHolder) holder, position);
                break;
            default:
                bindTrackItem((TrackViewHolder) holder, position);
                break;
        }
    }

    public void setTracks(ResultList tracks) {
        switch (this.mode) {
            case 0:
                // groups must be set before hasOverrideForGroup below, because that method scans
                // this.groups rather than the tracks argument.
                this.groups = tracks;
                TrackSource source = this.owner.trackSource;
                // getClass() throws NullPointerException when the owner has no track source, so a
                // missing source fails here before the cast.
                source.getClass();
                // The cast expects a DefaultTrackSource; any other TrackSource implementation
                // throws ClassCastException here.
                BettingClickListener overrides = ((DefaultTrackSource) source).getOverrides();
                boolean empty = tracks.isEmpty();
                ResultPanel panel = this.owner.resultPanel;
                // Empty list shows the none label. With an override, the label of the first
                // selected track is shown. Otherwise the auto label is shown.
                if (empty) {
                    panel.showMessage(1, this.owner.getResources().getString(R.string.exo_track_selection_none));
                } else if (hasOverrideForGroup(overrides)) {
                    // Show the label of the first selected track
                    for (int i = 0; i < tracks.size; i++) {
                        TrackEntry entry = (TrackEntry) tracks.get(i);
                        if (entry.group.trackSelected[entry.index]) {
                            panel.showMessage(1, entry.label);
                            // When an override exists but no entry is selected, no message is
                            // set.
                            return;
                        }
                    }
                } else {
                    panel.showMessage(1, this.owner.getResources().getString(R.string.exo_track_selection_auto));
                }
                break;
            default:
                // The button's icon and description show whether any track is selected. A null
                // button is skipped, but groups are still stored.
                boolean selected = false;
                // Stops at the first entry whose group marks its index as selected; an empty list
                // leaves selected false, giving the disabled icon and description.
                for (int i = 0; i < tracks.size; i++) {
                    TrackEntry entry = (TrackEntry) tracks.get(i);
                    if (entry.group.trackSelected[entry.index]) {
                        selected = true;
                        break;
                    }
                }
                ImageView button = this.owner.toggleButton;
                if (button != null) {
                    button.setImageDrawable(selected ? this.owner.enabledIcon : this.owner.disabledIcon);
                    String description = selected ? this.owner.enabledDescription : this.owner.disabledDescription;
                    this.owner.toggleButton.setContentDescription(description);
                }
                this.groups = tracks;
                break;
        }
    }

    @Override
    public void bindTrackItem(TrackViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                super.bindTrackItem(holder, position);
                // Row 0 has no track; the others show a mark when selected
                if (position > 0) {
                    // Rows are offset by one from groups, so row 3 reads groups.get(2); the mark
                    // is VISIBLE (0) when that track is selected and INVISIBLE (4) otherwise.
                    TrackEntry entry = (TrackEntry) this.groups.get(position - 1);
                    holder.checkView.setVisibility(entry.group.trackSelected[entry.index] ? 0 : 4);
                }
                break;
            default:
                super.bindTrackItem(holder, position);
                break;
        }
    }

    /**
     * Returns true as soon as any stored entry's TrackGroup is a key in the overrides' entries
     * map, so one overridden group is enough; an empty groups list returns false.
     */
    public boolean hasOverrideForGroup(BettingClickListener overrides) {
        for (int i = 0; i < this.groups.size(); i++) {
            TrackGroup group = ((TrackEntry) this.groups.get(i)).group.trackGroup;
            if (overrides.entries.containsKey(group)) {
                return true;
            }
        }
        return false;
    }

}
