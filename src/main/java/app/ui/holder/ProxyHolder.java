/*
 * Holds one of many unrelated roles in a single class: the int kind picks the role, and the two
 * untyped slots primary and secondary hold that role's objects, which each method casts to the
 * types it needs. The roles cover transport and program stream parsing, closed-caption track
 * setup, byte encoding of event messages, SVG path parsing into an Android Path, building and
 * showing a circle dialog, wrapping playlist parsers with a filter list, and click, inset and
 * download callbacks. Each constructor fills the slots for its role, so a method only works on an
 * instance built by the matching constructor. The SVG parser keeps its current point in static
 * fields that every instance shares.
 */
package app.ui.holder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import adapter.AdapterBase;
import adapter.ItemChildClickListener;
import adapter.ItemClickListener;

import com.quanelin.myframe.R;

import app.download.DownloadListener;
import app.download.DownloadPaths;
import app.gameui.DialogCallback;
import app.lottery.Format;
import app.lottery.FormatBuilder;
import app.lottery.PlaybackListener;
import app.lottery.ui.OptionAdapter;
import app.media.extractor.ExtractorInput;
import demux.ExtractorOutput;
import app.player.extractor.ParsableBits;
import app.player.extractor.TimestampSeeker;
import app.media.extractor.TrackOutput;
import app.ui.dialog.PopupBuilder;
import app.ui.listener.PaymentClickListener;
import app.view.model.FloatPair;
import app.webview.ButtonClickListener;

import bytes.ByteReader;

import com.google.common.base.Preconditions;

import circle.CircleDialog;

import app.recyclerview.AmountFormatter;

import decoder.DecoderStats;

import dispatch.DispatchRunnable;

import com.google.gson.internal.ObjectConstructor;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import manifest.FilterableManifest;

import metadata.EventMessage;

import model.LineItem;

import owner.Owner;

import params.ButtonParams;
import params.DialogParams;
import params.TextParams;

import java.io.InputStream;
import parser.PlaylistParser;

import playlist.MasterPlaylist;
import playlist.MediaPlaylist;
import playlist.PlaylistParserFactory;

import seek.TimestampSearchResult;

import session.SessionCallback;

import svg.PathCommands;

import task.Task;

import tracks.TrackGroup;
import tracks.TrackSelection;

import transport.PayloadReader;
import transport.PmtReader;
import transport.ScrReader;
import transport.SectionReader;
import app.player.extractor.TrackIdGenerator;
import transport.TransportExtractor;

import ui.widget.CircleParams;

import util.Constants;
import checks.CurrentRoomHolder;
import util.FlagSet;
import util.ParsableBytes;
import util.TimestampAdjuster;

public final class ProxyHolder implements TimestampSeeker, PayloadReader, PlaylistParser, PlaylistParserFactory, OnApplyWindowInsetsListener, ObjectConstructor, DialogCallback, DownloadListener, ItemChildClickListener, ItemClickListener {

    // Selects which of the roles below this instance plays.
    public int kind;
    /**
     * First slot; its runtime type depends on which constructor set kind, and each method casts it
     * without checking.
     */
    public Object primary;
    /**
     * Second slot; often a cache or a derived value, such as the parsed Path, the sparse copy or
     * the output array.
     */
    public Object secondary;
    // Current point and subpath start of the path being built by applySvgCommand.
    private static FloatPair currentPoint = new FloatPair(0.0f, 0.0f);
    /**
     * Set by M and m and restored by Z and z, so that after closing a subpath the next relative
     * command starts from that subpath's first point.
     */
    private static FloatPair subpathStart = new FloatPair(0.0f, 0.0f);

    public ProxyHolder(Handler handler, PlaybackListener listener) {
        kind = 1;
        primary = handler;
        secondary = listener;
    }

    /**
     * Keeps only the entries whose keys appear in flags, in flag order; for example flags holding
     * 3 and 7 give a two-entry array keyed 3 and 7, whatever else eventEntries holds.
     */
    public ProxyHolder(FlagSet flags, SparseArray<EventEntry> eventEntries) {
        kind = 0;
        primary = flags;
        SparseArray<EventEntry> result = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int group = flags.get(i);
            EventEntry value = eventEntries.get(group);
            // getClass() throws NullPointerException when a flagged key has no entry, so every
            // flag must have a matching entry.
            value.getClass();
            result.append(group, value);
        }
        secondary = result;
    }

    public ProxyHolder() {
        kind = 2;
        primary = new HashSet<>();
    }

    public ProxyHolder(int kind, int unused) {
        this.kind = kind;
    }

    public ProxyHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ProxyHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Path data is parsed lazily by parsePathData, which caches the result in secondary.
     */
    public ProxyHolder(String pathData) {
        kind = 18;
        // Commas become spaces so that path arguments only need splitting on spaces.
        primary = pathData.contains(",") ? pathData.replace(",", " ") : pathData;
    }

    public ProxyHolder(ViewGroup group) {
        kind = 17;
        primary = group;
        secondary = new SparseArray<>();
    }

    /**
     * Kind 16 builds empty dialog parameters for the dialog setters; any other kind gets a
     * 512-byte buffer with a data stream over it, which encode reuses.
     */
    public ProxyHolder(int kind) {
        this.kind = kind;
        if (kind != 16) {
            primary = new ByteArrayOutputStream(512);
            secondary = new DataOutputStream((ByteArrayOutputStream) primary);
            return;
        }
        CircleParams params = new CircleParams();
        secondary = params;
        params.dialogParams = new DialogParams();
    }

    public ProxyHolder(TrackGroup group) {
        kind = 15;
        primary = group;
        ArrayList list = new ArrayList<>();
        secondary = list;
        // Starts with one selection for the group whose track array is {1}.
        list.add(new TrackSelection(group, new int[]{1}));
    }

    public ProxyHolder(List list) {
        kind = 6;
        primary = list;
        // One slot per caption format, filled by initClosedCaptionOutputs at the same index.
        secondary = new TrackOutput[list.size()];
    }

    public ProxyHolder(TimestampAdjuster adjuster, int unused) {
        this(adjuster);
    }

    public ProxyHolder(TimestampAdjuster adjuster) {
        kind = 5;
        primary = adjuster;
        secondary = new ParsableBytes();
    }

    public ProxyHolder(Owner owner, Task task) {
        kind = 29;
        secondary = owner;
        primary = task;
    }

    public ProxyHolder(TransportExtractor extractor) {
        kind = 7;
        secondary = extractor;
        // Four-byte scratch array that consume refills for each table entry.
        primary = new ParsableBits(new byte[4], 2);
    }

    public ProxyHolder(Object unused) {
        this(19, 0);
    }

    public ProxyHolder(HolderOwner unused) {
        this(20, 0);
    }

    @Override
    public final void initReader(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        // Nothing to set up before sections arrive.
    }

    @Override
    public final void consume(ParsableBytes sectionData) {
        // Reads two header bytes and stops unless the first is 0 and the second has its top bit
        // set; both reads always advance the buffer.
        if (sectionData.readUnsignedByte() != 0 || (sectionData.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the rest of the fixed header, so what remains is a run of four-byte entries.
        sectionData.skipBytes(6);
        // Trailing bytes that do not fill a whole entry are ignored; for example 10 remaining
        // bytes give 2 entries.
        int entryCount = (sectionData.limit - sectionData.position) / 4;
        for (int entry = 0; entry < entryCount; entry++) {
            ParsableBits bitArray = (ParsableBits) primary;
            sectionData.readBytes(bitArray.data, 0, 4);
            bitArray.setPosition(0);
            // Each entry holds a 16-bit program number, 3 skipped bits and a 13-bit PID.
            int programNumber = ((ParsableBits) primary).readBits(16);
            ((ParsableBits) primary).skipBits(3);
            // Program number 0 carries no PID to register, so its last 13 bits are skipped.
            if (programNumber != 0) {
                int pid = ((ParsableBits) primary).readBits(13);
                // A PID that already has a reader keeps it, so a repeated table neither replaces
                // readers nor raises remainingPmts twice.
                if (((TransportExtractor) secondary).payloadReaders.get(pid) == null) {
                    TransportExtractor extractor = (TransportExtractor) secondary;
                    extractor.payloadReaders.put(pid, new SectionReader(new PmtReader(extractor, pid)));
                    ((TransportExtractor) secondary).remainingPmts++;
                }
            } else {
                ((ParsableBits) primary).skipBits(13);
            }
        }
        TransportExtractor extractor = (TransportExtractor) secondary;
        // Except in mode 2, the reader for PID 0, which handles this table, is removed after one
        // section.
        if (extractor.mode != 2) {
            extractor.payloadReaders.remove(0);
        }
    }

    @Override
    public final TimestampSearchResult seekToPosition(ExtractorInput input, long maxEndPts) throws IOException {
        long position = input.getPosition();
        // Peeks at most 20000 bytes, or what remains of the input if less, without moving the
        // input position.
        int bytesToRead = (int) Math.min(20000L, input.getLength() - position);
        ((ParsableBytes) secondary).reset(bytesToRead);
        input.peekFully(((ParsableBytes) secondary).data, 0, bytesToRead);
        ParsableBytes packetBuffer = (ParsableBytes) secondary;
        int startPacketBytesRead = -1;
        // Long.MIN_VALUE + 1 marks that no usable clock value has been found yet.
        long lastScrTimeUs = -9223372036854775807L;
        int lastScrBytesRead = -1;

        while (true) {
            int bufferLimit = packetBuffer.limit;
            int bufferPosition = packetBuffer.position;
            if (bufferLimit - bufferPosition < 4) {
                return lastScrTimeUs != -9223372036854775807L
                        ? new TimestampSearchResult(lastScrTimeUs, position + startPacketBytesRead, -2)
                        : TimestampSearchResult.NO_RESULT;
            }
            int packetId = ByteReader.peekInt(bufferPosition, packetBuffer.data);
            // Moves one byte at a time until the four bytes at the current position read as 442
            // (0x1BA), the code that starts a pack.
            if (packetId != 442) {
                packetBuffer.skipBytes(1);
                continue;
            }
            packetBuffer.skipBytes(4);
            long nextPts = ScrReader.readScrValue(packetBuffer);
            if (nextPts != -9223372036854775807L) {
                long adjustedPts = ((TimestampAdjuster) primary).adjustTimestamp(nextPts);
                // Once a pack's adjusted clock passes maxEndPts, the search ends: with no earlier
                // value it returns the overshooting time at the start position, otherwise the
                // position of the last value below the target.
                if (adjustedPts > maxEndPts) {
                    return lastScrTimeUs == -9223372036854775807L
                            ? new TimestampSearchResult(adjustedPts, position, -1)
                            : TimestampSearchResult.targetFound(position + lastScrBytesRead);
                }
                // Values within 100000 below the target count as found; with a target of 5000000,
                // a value of 4950000 gives 5050000, which exceeds the target, so the current
                // position is returned.
                if (100000L + adjustedPts > maxEndPts) {
                    return TimestampSearchResult.targetFound(position + packetBuffer.position);
                }
                // Remembers this pack as the latest point known to be before the target.
                lastScrBytesRead = packetBuffer.position;
                lastScrTimeUs = adjustedPts;
            }
            int limit = packetBuffer.limit;
            // Skips the rest of the pack: header, stuffing, optional system header and the PES packets.
            skipPack:
            {
                // When a structure runs past the buffer, the position jumps to the limit, so the
                // next loop pass ends the search.
                if (limit - packetBuffer.position < 10) {
                    packetBuffer.setPosition(limit);
                } else {
                    packetBuffer.skipBytes(9);
                    // Skips 9 bytes from the current position and takes the low three bits of the
                    // tenth as the stuffing count, from 0 to 7 bytes.
                    int stuffingLength = packetBuffer.readUnsignedByte() & 7;
                    if (packetBuffer.limit - packetBuffer.position < stuffingLength) {
                        packetBuffer.setPosition(limit);
                    } else {
                        packetBuffer.skipBytes(stuffingLength);
                        if (packetBuffer.limit - packetBuffer.position >= 4) {
                            // An optional 443 (0x1BB) header follows the stuffing and is skipped
                            // as a whole using its two-byte length.
                            if (ByteReader.peekInt(packetBuffer.position, packetBuffer.data) == 443) {
                                packetBuffer.skipBytes(4);
                                int firstPacketLength = packetBuffer.readUnsignedShort();
                                if (packetBuffer.limit - packetBuffer.position < firstPacketLength) {
                                    packetBuffer.setPosition(limit);
                                    break skipPack;
                                }
                                packetBuffer.skipBytes(firstPacketLength);
                            }
                            while (true) {
                                int remainingLimit = packetBuffer.limit;
                                int remainingPosition = packetBuffer.position;
                                if (remainingLimit - remainingPosition < 4) {
                                    break;
                                }
                                int startCodePrefix = ByteReader.peekInt(remainingPosition, packetBuffer.data);
                                // Stops at the next pack start, at 441 (0x1B9), or at any four
                                // bytes whose top 24 bits are not 0x000001, leaving the position
                                // there for the outer scan.
                                if (startCodePrefix == 442 || startCodePrefix == 441 || startCodePrefix >>> 8 != 1) {
                                    break;
                                }
                                packetBuffer.skipBytes(4);
                                if (packetBuffer.limit - packetBuffer.position < 2) {
                                    packetBuffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = packetBuffer.readUnsignedShort();
                                // Clamps the skip to the buffer limit so a length that runs past
                                // the peeked data cannot move the position beyond it.
                                packetBuffer.setPosition(Math.min(packetBuffer.limit, packetBuffer.position + packetLength));
                            }
                        } else {
                            packetBuffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the next pack search begins; the end-of-buffer result uses this offset
            // after the last pack skipped.
            startPacketBytesRead = packetBuffer.position;
        }
    }

    @Override
    public final Object construct() {
        try {
            // Calls the stored constructor with no arguments; a failure inside it is rethrown with
            // the constructor's own exception as the cause.
            return ((Constructor) primary).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + primary + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + primary + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // An inaccessible constructor is treated as impossible here and raised as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    public final EventEntry getSparseItem(int key) {
        // Reads from the filtered copy made by the FlagSet constructor; getClass() throws if the
        // key was not flagged.
        EventEntry item = (EventEntry) ((SparseArray) secondary).get(key);
        item.getClass();
        return item;
    }

    public final boolean isTrackEnabled(int n) {
        FlagSet flagSet = (FlagSet) primary;
        return flagSet.flags.get(n);
    }

    /**
     * Fills the negative button's text and its left click listener, creating the button parameters
     * first if needed.
     */
    public final void setMessage(String text, ButtonClickListener listener) {
        ensureCircleParams();
        CircleParams params = (CircleParams) secondary;
        params.negativeParams.text = text;
        params.listenerHolder.leftClickListener = listener;
    }

    /**
     * Clears secondary, then reports the error once to every registered callback.
     */
    public final void notifyError(Exception e, boolean thrownDirectly) {
        secondary = null;
        // Callbacks are notified from a snapshot and the set is cleared first, so a callback that
        // registers again is kept for the next error and not notified twice.
        ImmutableList listenersSnapshot = ImmutableList.copyOf((Set) primary);
        ((Set) primary).clear();
        UnmodifiableListIterator iterator = listenersSnapshot.listIterator(0);
        while (iterator.hasNext()) {
            SessionCallback callback = (SessionCallback) iterator.next();
            callback.getClass();
            // Code 1 is passed when the exception was thrown directly, 3 otherwise.
            callback.onError(thrownDirectly ? 1 : 3, e);
        }
    }

    public final void initClosedCaptionOutputs(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // Needs the List constructor, so the output array and the format list have the same length
        // and matching indexes.
        for (int i = 0; i < ((TrackOutput[]) secondary).length; i++) {
            // A new ID must be generated before trackId and formatId are read; checkInitialized
            // guards that order.
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            // Opens one output of type 3 per caption format, each under a fresh track ID.
            TrackOutput trackOutput = output.track(idGenerator.trackId, 3);
            Format format = (Format) ((List) primary).get(i);
            String mimeType = format.sampleMimeType;
            boolean shouldHandle = "application/cea-608".equals(mimeType);
            if (!shouldHandle) {
                shouldHandle = "application/cea-708".equals(mimeType);
            }
            // Only the two caption mime types are accepted; any other throws
            // IllegalArgumentException before a track format is set.
            Preconditions.checkArgument(shouldHandle, "Invalid closed caption mime type provided: " + mimeType);
            String formatId = format.id;
            // Formats without their own ID take the generator's format ID for this track.
            if (formatId == null) {
                idGenerator.checkInitialized();
                formatId = idGenerator.formatId;
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = formatId;
            formatBuilder.sampleMimeType = mimeType;
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            // Copies only the ID, mime type, selection flags, language, accessibility channel and
            // initialization data into the new track format.
            Format captionFormat = new Format(formatBuilder);
            trackOutput.format(captionFormat);
            ((TrackOutput[]) secondary)[i] = trackOutput;
        }
    }

    public final void postSignal(DecoderStats signal) {
        synchronized (signal) {
        }
        // With no handler stored, the signal is dropped; otherwise a runnable carrying this holder
        // and the signal is posted to the handler's thread.
        if (primary == null) return;
        ((Handler) primary).post(new DispatchRunnable(this, signal, 0));
    }

    /**
     * Fills the positive button's text and its right click listener, creating the button
     * parameters first if needed.
     */
    public final void setPositiveButton(String text, android.view.View.OnClickListener listener) {
        ensureButtonParams();
        CircleParams params = (CircleParams) secondary;
        params.positiveParams.text = text;
        params.listenerHolder.rightClickListener = listener;
    }

    /**
     * Creates the negative button parameters only once, with a fixed text color, so text or colors
     * set earlier are kept.
     */
    public final void ensureCircleParams() {
        if (((CircleParams) secondary).negativeParams == null) {
            CircleParams params = (CircleParams) secondary;
            params.negativeParams = new ButtonParams();
            params.negativeParams.textColor = -12171706;
        }
    }

    @Override
    public final void onItemClick(int i, View view, AdapterBase adapterBase) {
        ((OptionAdapter) primary).setSelectedPosition(i);
        LottertFragment fragment = ((LottertFragment) secondary);
        fragment.multiplier = Integer.parseInt((String) fragment.multiplierList.get(i));
        ((LottertFragment) secondary).updateBetSummary(((LottertFragment) secondary).betList);
        adapterBase.notifyDataSetChanged();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowNested(Throwable throwable) throws T {
        // Because T is erased, the cast does not check anything, letting a checked throwable leave
        // a method that does not declare it; the return type lets callers write throw
        // rethrowNested(e).
        throw (T) throwable;
    }

    public final void ensureButtonParams() {
        // Creates the positive button parameters only if absent, so earlier settings survive.
        if (((CircleParams) secondary).positiveParams == null) {
            ((CircleParams) secondary).positiveParams = new ButtonParams();
        }
    }

    @Override
    public final PlaylistParser createChild(MasterPlaylist data, MediaPlaylist dataSpec) {
        // Wraps the delegate's child parser in a new kind 9 holder sharing the same filter list,
        // so filtering also applies to child playlists.
        return new ProxyHolder(9, ((PlaylistParserFactory) primary).createChild(data, dataSpec), (List) secondary);
    }

    @Override
    public final PlaylistParser createCopy() {
        return new ProxyHolder(9, ((PlaylistParserFactory) primary).createCopy(), (List) secondary);
    }

    @Override
    public final Object resolveUri(Uri uri, InputStream source) throws IOException {
        FilterableManifest baseItem = (FilterableManifest) ((PlaylistParser) primary).resolveUri(uri, source);
        List filters = (List) secondary;
        // A null or empty filter list returns the parsed manifest as is; otherwise a copy
        // restricted to the filters is returned.
        return filters != null && !filters.isEmpty() ? (FilterableManifest) baseItem.copy((List) secondary) : baseItem;
    }

    public static void applySvgCommand(android.graphics.Path path, String command, java.util.StringTokenizer st) {
        // Up to six numbers are collected; any unused slot stays 0, so a command with missing
        // numbers uses 0 for them.
        float[] args = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        int count = 0;
        try {
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                CurrentRoomHolder.checkNotNullValue(token, "s");
                boolean empty = token.length() == 0;
                if (empty) continue;
                float parsed = Float.parseFloat(token);
                args[count] = parsed;
                count++;
            }
        } catch (Exception e) {
        }
        // Starts from the shared current point; each branch below updates it so relative commands
        // and H and V stay correct.
        FloatPair state = currentPoint;
        if (CurrentRoomHolder.areEqual(command, "M")) {
            path.moveTo(args[0], args[1]);
            state = new FloatPair(args[0], args[1]);
            subpathStart = state;
        } else if (CurrentRoomHolder.areEqual(command, "m")) {
            path.rMoveTo(args[0], args[1]);
            // Relative commands add to the current point; from (10, 10), "l 5 -2" ends at (15, 8).
            state = new FloatPair(state.first + args[0], state.second + args[1]);
            subpathStart = state;
        }
        if (CurrentRoomHolder.areEqual(command, "L")) {
            path.lineTo(args[0], args[1]);
            state = new FloatPair(args[0], args[1]);
        } else if (CurrentRoomHolder.areEqual(command, "l")) {
            path.rLineTo(args[0], args[1]);
            state = new FloatPair(state.first + args[0], state.second + args[1]);
        }
        if (CurrentRoomHolder.areEqual(command, "C")) {
            path.cubicTo(args[0], args[1], args[2], args[3], args[4], args[5]);
            state = new FloatPair(args[4], args[5]);
        } else if (CurrentRoomHolder.areEqual(command, "c")) {
            path.rCubicTo(args[0], args[1], args[2], args[3], args[4], args[5]);
            state = new FloatPair(state.first + args[4], state.second + args[5]);
        }
        if (CurrentRoomHolder.areEqual(command, "Q")) {
            path.quadTo(args[0], args[1], args[2], args[3]);
            state = new FloatPair(args[2], args[3]);
        } else if (CurrentRoomHolder.areEqual(command, "q")) {
            path.rQuadTo(args[0], args[1], args[2], args[3]);
            state = new FloatPair(state.first + args[2], state.second + args[3]);
        }
        if (CurrentRoomHolder.areEqual(command, "H")) {
            // H keeps the current y and V keeps the current x, so both need the point tracked by
            // earlier commands.
            path.lineTo(args[0], state.second);
            state = new FloatPair(args[0], state.second);
        } else if (CurrentRoomHolder.areEqual(command, "h")) {
            path.rLineTo(args[0], 0.0f);
            state = new FloatPair(state.first + args[0], state.second);
        }
        if (CurrentRoomHolder.areEqual(command, "V")) {
            path.lineTo(state.first, args[0]);
            state = new FloatPair(state.first, args[0]);
        } else if (CurrentRoomHolder.areEqual(command, "v")) {
            path.rLineTo(0.0f, args[0]);
            state = new FloatPair(state.first, state.second + args[0]);
        }
        if (CurrentRoomHolder.areEqual(command, "Z")) {
            path.close();
            // Closing returns the current point to the subpath start set by the last M or m.
            state = subpathStart;
        } else if (CurrentRoomHolder.areEqual(command, "z")) {
            path.close();
            state = subpathStart;
        }
        // Commands not handled above, such as S, T or A, draw nothing and leave the current point
        // unchanged.
        currentPoint = state;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        PopupBuilder holder = (PopupBuilder) primary;
        int start = ((RelativePadding) secondary).start;
        // The peek height only grows to clear the bottom gesture inset: a peek of 30 with an inset
        // of 48 becomes 48, while a peek of 200 stays 200.
        int gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        ((BottomSheetBehavior) holder.target).setPeekHeight(Math.max(((BottomSheetBehavior) holder.target).getPeekHeight(), gestureInsetBottom));
        // Insets are returned unchanged, so views further down still receive them.
        return insets;
    }

    public final void setTitle(String title) {
        CircleParams params = (CircleParams) secondary;
        // Text parameters are created on first use and reused after.
        if (params.textParams == null) {
            params.textParams = new TextParams();
        }
        params.textParams.text = title;
    }

    public final void showCircleDialog(FragmentManager fm) {
        try {
            if (primary == null) {
                // The builder holding the shown dialog is created on first show.
                primary = new PopupBuilder(0);
            }
            Object paramsHolder = secondary;
            PopupBuilder builderHolder = (PopupBuilder) primary;
            // A new dialog is made on each call, and the holder's target is replaced, so
            // dismissDialog only reaches the latest one.
            CircleDialog circleDialog = new CircleDialog();
            circleDialog.params = (CircleParams) paramsHolder;
            Bundle bundle = new Bundle();
            // The parameters are also put in the arguments bundle, which Android keeps when the
            // fragment is recreated.
            bundle.putParcelable("circle:params", (CircleParams) paramsHolder);
            circleDialog.setArguments(bundle);
            builderHolder.target = circleDialog;
            ((CircleDialog) ((PopupBuilder) primary).target).display(fm, "circleDialog");
        } catch (Throwable e) {
            // Any throwable, checked or not, is rethrown as is without wrapping.
            throw rethrowNested(e);
        }
    }

    public final void dismissDialog() {
        Object holder = primary;
        if (holder != null) {
            PopupBuilder builderHolder = (PopupBuilder) holder;
            DialogFragment dialogFragment = (CircleDialog) builderHolder.target;
            Dialog dialog;
            int hidden;
            // Closes only when a dialog exists and is showing; otherwise the call does nothing.
            if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null && dialog.isShowing()) {
                hidden = 0;
            } else {
                hidden = 1;
            }
            if (hidden == 0) {
                ((CircleDialog) builderHolder.target).close();
            }
        }
    }

    /** The update could not be downloaded: the start goes on, as when the check itself fails. */
    @Override
    public final void onDownloadFailed() {
        CheckActivity activity = (CheckActivity) secondary;
        // goNext is run on the UI thread whatever thread reports the failure.
        activity.runOnUiThread(activity::goNext);
    }

    public final void copyToExternalStorage() {
        // Does nothing unless external storage reports the mounted state.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return;
        }
        // The file name in primary is appended to the download directory path as is.
        File filePath = new File(DownloadPaths.DOWNLOAD_DIR + (String) primary);
        try {
            // Any exception from opening the file is swallowed, so the caller goes on.
            CheckActivity.openDownloadedFile((CheckActivity) secondary, filePath);
        } catch (Exception e) {
        }
    }

    @Override
    public final void writeEmptyBox() {
        ParsableBytes packetBuffer = (ParsableBytes) secondary;
        byte[] emptyBytes = Constants.EMPTY_BYTES;
        packetBuffer.getClass();
        // Points the shared buffer at the constant array, using that array's own length as the
        // limit.
        packetBuffer.wrap(emptyBytes.length, emptyBytes);
    }

    public final byte[] encode(EventMessage eventMessage) {
        ((ByteArrayOutputStream) primary).reset();
        try {
            DataOutputStream stream = (DataOutputStream) secondary;
            // Layout: scheme bytes and a 0, value bytes (empty when null) and a 0, duration and ID
            // as 8-byte big-endian longs, then the raw data; writeBytes keeps only the low byte of
            // each character.
            stream.writeBytes(eventMessage.scheme);
            stream.writeByte(0);
            String value = eventMessage.value;
            String valueOrEmpty = value == null ? "" : value;
            DataOutputStream valueStream = (DataOutputStream) secondary;
            valueStream.writeBytes(valueOrEmpty);
            valueStream.writeByte(0);
            ((DataOutputStream) secondary).writeLong(eventMessage.duration);
            ((DataOutputStream) secondary).writeLong(eventMessage.id);
            ((DataOutputStream) secondary).write(eventMessage.data);
            ((DataOutputStream) secondary).flush();
            // For scheme "ab", a null value and 3 data bytes the result is 2 + 1 + 0 + 1 + 8 + 8 +
            // 3 = 23 bytes.
            return ((ByteArrayOutputStream) primary).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final void parsePathData(android.graphics.Path path) {
        CurrentRoomHolder.checkNotNullParameter(path, "toPath");
        Object cached = secondary;
        // After the first parse the cached path is copied into the target, so later calls skip
        // parsing.
        if (cached != null) {
            path.set((android.graphics.Path) cached);
            return;
        }
        android.graphics.Path composedPath = new android.graphics.Path();
        // The shared current point and subpath start are reset so that earlier paths do not shift
        // this one.
        currentPoint = new FloatPair(0.0f, 0.0f);
        subpathStart = currentPoint;
        String pathData = (String) primary;
        String separators = "MLHVCSQTAZmlhvcsqtaz";
        // Command letters are delimiters that are returned as tokens, so "M10 10L20 20Z" splits
        // into M, "10 10", L, "20 20" and Z.
        StringTokenizer tokenizer = new StringTokenizer(pathData, separators, true);
        String currentCommand = "";
        while (tokenizer.hasMoreTokens()) {
            String currentBlock = tokenizer.nextToken();
            CurrentRoomHolder.checkNotNullValue(currentBlock, "segment");
            boolean empty = currentBlock.length() == 0;
            if (empty) continue;
            if (PathCommands.COMMANDS.contains(currentBlock)) {
                // Z and z have no number block after them, so they are applied at once with an
                // empty tokenizer.
                if (CurrentRoomHolder.areEqual(currentBlock, "Z") || CurrentRoomHolder.areEqual(currentBlock, "z")) {
                    applySvgCommand(composedPath, currentBlock, new StringTokenizer("", ""));
                }
                // Other letters are only remembered; they are applied when their number block
                // arrives, and numbers beyond what the command uses are ignored.
                currentCommand = currentBlock;
            } else {
                StringTokenizer paramTokenizer = new StringTokenizer(currentBlock, " ");
                applySvgCommand(composedPath, currentCommand, paramTokenizer);
            }
        }
        // The parsed path is cached for later calls before being copied into the target.
        secondary = composedPath;
        path.set(composedPath);
    }

    @Override
    public final void onItemChildClick(int position, View view, AdapterBase adapterBase) {
        switch (view.getId()) {
            case R.id.btn_zx:
                String customUrl = ((LineItem) ((List<?>) primary).get(position)).getCustom_url();
                // Only a non-empty custom URL opens the web view; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(customUrl)) {
                    Intent intent = new Intent(((PersonFragment) secondary).getActivity(), CustomerWebViewActivity.class);
                    intent.putExtra("custom_url", customUrl);
                    ((PersonFragment) secondary).startActivity(intent);
                    return;
                }
                return;
            case R.id.btn_al:
                // Builds a kind 16 dialog that cannot be cancelled by back or an outside touch,
                // showing the copied account.
                ProxyHolder circleHolder = new ProxyHolder(16);
                ((CircleParams) circleHolder.secondary).dialogParams.cancelable = false;
                ((CircleParams) circleHolder.secondary).dialogParams.canceledOnTouchOutside = false;
                circleHolder.setTitle("已复制" + ((LineItem) ((List<?>) primary).get(position)).getAlipayAccount());
                // The listener is built with this holder and mode 1 here, mode 0 for the other
                // account button.
                circleHolder.setPositiveButton("确定", new PaymentClickListener(this, 1));
                circleHolder.ensureButtonParams();
                ((CircleParams) circleHolder.secondary).positiveParams.textColor = ((PersonFragment) secondary).getResources().getColor(R.color.main_red);
                circleHolder.showCircleDialog(((PersonFragment) secondary).getChildFragmentManager());
                // The account is copied to the clipboard after the dialog is shown.
                AmountFormatter.copyToClipboard(((PersonFragment) secondary).getActivity(), ((LineItem) ((List<?>) primary).get(position)).getAlipayAccount());
                break;
            case R.id.btn_wx:
                ProxyHolder wechatHolder = new ProxyHolder(16);
                ((CircleParams) wechatHolder.secondary).dialogParams.cancelable = false;
                ((CircleParams) wechatHolder.secondary).dialogParams.canceledOnTouchOutside = false;
                wechatHolder.setTitle("已复制" + ((LineItem) ((List<?>) primary).get(position)).getWechatAccount());
                wechatHolder.setPositiveButton("确定", new PaymentClickListener(this, 0));
                wechatHolder.ensureButtonParams();
                ((CircleParams) wechatHolder.secondary).positiveParams.textColor = ((PersonFragment) secondary).getResources().getColor(R.color.main_red);
                wechatHolder.showCircleDialog(((PersonFragment) secondary).getChildFragmentManager());
                // Same flow as the button above, using the other account field and listener mode
                // 0.
                AmountFormatter.copyToClipboard(((PersonFragment) secondary).getActivity(), ((LineItem) ((List<?>) primary).get(position)).getWechatAccount());
                break;
        }
    }
}
