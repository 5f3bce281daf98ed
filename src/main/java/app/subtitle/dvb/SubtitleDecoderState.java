package app.subtitle.dvb;

import util.ParsableBytes;

/**
 * Holds the state of the cue being assembled from the decoded segments.
 */
public final class SubtitleDecoderState {

	public final ParsableBytes dataBuffer;
	public final int[] palette;
	public boolean clutDefined;
	public int objectWidth;
	public int objectHeight;
	public int displayWidth;
	public int displayHeight;
	public int positionX;
	public int positionY;

	public SubtitleDecoderState() {
		this.dataBuffer = new ParsableBytes();
		this.palette = new int[256];
	}
}
