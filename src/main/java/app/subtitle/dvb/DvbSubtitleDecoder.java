/*
 * Decodes a block of bitmap subtitle segments into a list of picture cues. Input whose first byte
 * is 120 is inflated first. The loop then reads a one-byte type and a two-byte length for each
 * segment, and folds palette, bitmap and display-size segments into the shared
 * SubtitleDecoderState. A type 128 segment closes a display set: when every piece is present, it
 * run-length decodes the bitmap through the palette into a Cue, and in all cases it clears the
 * state for the next set.
 */
package app.subtitle.dvb;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

import subtitle.Cue;
import subtitle.Subtitle;
import subtitle.SimpleSubtitleDecoder;

import token.ChipListTypeToken;

import util.Constants;
import util.ParsableBytes;

/** 继承于SubtitleDecoder的子类，主要实现解码功能 */
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {
	public final ParsableBytes inputBuffer;
	public final ParsableBytes inflatedBuffer;
	public final SubtitleDecoderState decoderState;
	/**
	 * Created on the first compressed input and reused by later calls.
	 */
	public Inflater inflater;


	public DvbSubtitleDecoder() {
		this.inputBuffer = new ParsableBytes();
		this.inflatedBuffer = new ParsableBytes();
		this.decoderState = new SubtitleDecoderState();
	}

	@Override
	public final Subtitle decode(byte[] data, int size, boolean reset) {
		this.inputBuffer.wrap(size, data);
		if (this.inputBuffer.limit - this.inputBuffer.position > 0 &&
				this.inputBuffer.peekUnsignedByte() == 120) {
			if (this.inflater == null) {
				this.inflater = new Inflater();
			}
			// When inflation succeeds, the parser is pointed at the inflated bytes; on failure the
			// original bytes are parsed unchanged.
			if (Constants.inflate(this.inputBuffer, this.inflatedBuffer, this.inflater)) {
				this.inputBuffer.wrap(this.inflatedBuffer.limit, this.inflatedBuffer.data);
			}
		}
		// State is cleared on each call, so a display set split across two calls is never
		// completed.
		SubtitleDecoderState state = this.decoderState;
		state.displayWidth = 0;
		state.displayHeight = 0;
		state.positionX = 0;
		state.positionY = 0;
		state.objectWidth = 0;
		state.objectHeight = 0;
		state.dataBuffer.reset(0);
		state.clutDefined = false;
		List<Cue> cues = new ArrayList();

		while (true) {
			int limit = this.inputBuffer.limit;
			// Three bytes are the smallest segment header; with fewer left, the block ends and the
			// cues found so far are returned.
			if (limit - this.inputBuffer.position < 3) {
				return new ChipListTypeToken(Collections.unmodifiableList(cues), 2);
			}

			int segment_type = this.inputBuffer.readUnsignedByte();
			int segment_length = this.inputBuffer.readUnsignedShort();
			int segment_end = this.inputBuffer.position + segment_length;
			Cue cue = null;
			// A segment that claims more bytes than remain is skipped to the end, so the next pass
			// returns.
			if (segment_end > limit) {
				this.inputBuffer.setPosition(limit);
			} else {
				int[] palette = state.palette;
				ParsableBytes dataBuffer = state.dataBuffer;
				if (segment_type != 128) {
					switch (segment_type) {
						case 20: {
							// palette entries in YCbCr with alpha
							if (segment_length % 5 != 2) {
								break;
							}

							// Only lengths of the form 2 + 5n are accepted; after two skipped
							// bytes each entry is index, Y, Cr, Cb and alpha, so a length of 12
							// gives two entries.
							this.inputBuffer.skipBytes(2);
							// The palette is cleared, so entries absent from this segment become
							// 0.
							Arrays.fill(palette, 0);
							int entryCount = segment_length / 5;

							for (int i = 0; i < entryCount; i++) {
								int index = this.inputBuffer.readUnsignedByte();
								int luma = this.inputBuffer.readUnsignedByte();
								int Cr = this.inputBuffer.readUnsignedByte();
								int Cb = this.inputBuffer.readUnsignedByte();
								int alpha = this.inputBuffer.readUnsignedByte();
								double Y = luma;
								double Cr0 = Cr - 128;
								double Cb0 = Cb - 128;
								// Each channel of the YCbCr to RGB conversion is clamped to
								// 0..255: Y=128, Cr=128, Cb=128 with alpha 255 gives 0xFF808080.
								palette[index] = Constants.clamp((int) (1.402D * Cr0 + Y), 0, 255) << 16 | alpha << 24
										| Constants.clamp((int) (Y - 0.34414D * Cb0 - Cr0 * 0.71414D), 0, 255) << 8
										| Constants.clamp((int) (Cb0 * 1.772D + Y), 0, 255);
							}
							state.clutDefined = true;
							break;
						}
						case 21: {
							// bitmap data, possibly split over several segments
							if (segment_length < 4) {
								break;
							}

							this.inputBuffer.skipBytes(3);
							// The top bit of the fourth byte marks the first section, which
							// carries a 24-bit total length, width and height before the pixel
							// bytes.
							boolean isFirstSection = (this.inputBuffer.readUnsignedByte() & 128) != 0;
							segment_length -= 4;
							if (isFirstSection) {
								if (segment_length < 7) {
									break;
								}

								int totalLength = this.inputBuffer.readUnsignedInt24();
								if (totalLength < 4) {
									break;
								}

								state.objectWidth = this.inputBuffer.readUnsignedShort();
								state.objectHeight = this.inputBuffer.readUnsignedShort();
								// The total length counts the four width and height bytes, so 1004
								// reserves 1000 data bytes.
								dataBuffer.reset(totalLength - 4);
								segment_length -= 7;
							}

							int position = dataBuffer.position;
							int dataLimit = dataBuffer.limit;
							if (position < dataLimit && segment_length > 0) {
								// Later sections append at the current position; bytes beyond the
								// reserved size are dropped.
								int bytesToRead = Math.min(segment_length, dataLimit - position);
								this.inputBuffer.readBytes(dataBuffer.data, position, bytesToRead);
								dataBuffer.setPosition(position + bytesToRead);
							}
							break;
						}
						case 22:
							// display size and bitmap position
							if (segment_length < 19) {
								break;
							}

							// Needs 19 bytes: width, height, 11 skipped bytes, then x and y, each
							// field two bytes.
							state.displayWidth = this.inputBuffer.readUnsignedShort();
							state.displayHeight = this.inputBuffer.readUnsignedShort();
							this.inputBuffer.skipBytes(11);
							state.positionX = this.inputBuffer.readUnsignedShort();
							state.positionY = this.inputBuffer.readUnsignedShort();
							break;
						default:
							break;
					}
				} else {
					// end of the display set: build the cue from the collected state
					if (state.displayWidth != 0 && state.displayHeight != 0 && state.objectWidth != 0
							&& state.objectHeight != 0 && dataBuffer.limit != 0
							&& dataBuffer.position == dataBuffer.limit && state.clutDefined
							&& (long) state.objectWidth * state.objectHeight <= Integer.MAX_VALUE) {
						// The cue is built only when size, position, a completely filled bitmap
						// buffer and a palette are all present and the pixel count fits an int;
						// decoding restarts from the first data byte.
						dataBuffer.setPosition(0);
						int pixelCount = state.objectWidth * state.objectHeight;
						int[] argbBitmapData = new int[pixelCount];
						int index = 0;

						while (index < pixelCount && dataBuffer.position < dataBuffer.limit) {
							int colorIndex = dataBuffer.readUnsignedByte();
							int nextIndex;
							// A nonzero byte is one pixel in that palette color.
							if (colorIndex != 0) {
								nextIndex = index + 1;
								argbBitmapData[index] = palette[colorIndex];
							} else {
								int switchBits = dataBuffer.readUnsignedByte();
								// After a zero byte, a zero switch byte is consumed without
								// drawing anything.
								if (switchBits == 0) {
									continue;
								}

								// Bit 6 selects a 14-bit length using the next byte, and bit 7
								// takes a palette color from a further byte, otherwise the run is
								// 0: bytes 0x00 0xC1 0x02 0x05 fill 258 pixels with palette[5].
								int runLength = (switchBits & 64) == 0 ? switchBits & 63
										: (switchBits & 63) << 8 | dataBuffer.readUnsignedByte();
								int color = (switchBits & 128) == 0 ? 0 : palette[dataBuffer.readUnsignedByte()];
								// Runs are clipped at pixelCount, so an overlong run cannot
								// overflow the array.
								nextIndex = Math.min(runLength + index, pixelCount);
								Arrays.fill(argbBitmapData, index, nextIndex, color);
							}
							index = nextIndex;
						}

						Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, state.objectWidth, state.objectHeight,
								Bitmap.Config.ARGB_8888);
						float positionLeft = (float) state.positionX;
						float displayWidth = (float) state.displayWidth;
						float positionTop = (float) state.positionY;
						float displayHeight = (float) state.displayHeight;
						// Size and position are fractions of the display, so x 360 on a display
						// 1920 wide gives 0.1875.
						float width = (float) state.objectWidth / displayWidth;
						float height = (float) state.objectHeight / displayHeight;
						int verticalAnchorType = 0;
						int horizontalAnchorType = 0;
						boolean windowColorSet = false;
						int windowColor = Color.BLACK;
						int textSizeType = Integer.MIN_VALUE;
						int lineType = 0;
						float lineAnchor = positionTop / displayHeight;
						int anchorType = Integer.MIN_VALUE;
						float cueSize = width;
						float bitmapHeight = height;
						float position_ = positionLeft / displayWidth;
						float textSize = -3.4028235E38F;
						cue = new Cue(null, null, null, bitmap, lineAnchor, lineType, verticalAnchorType, position_, horizontalAnchorType, textSizeType, textSize, cueSize, bitmapHeight, windowColorSet, windowColor, anchorType, 0.0F);
					}

					// Cleared whether or not a cue was made, so the next display set starts empty.
					state.displayWidth = 0;
					state.displayHeight = 0;
					state.positionX = 0;
					state.positionY = 0;
					state.objectWidth = 0;
					state.objectHeight = 0;
					dataBuffer.reset(0);
					state.clutDefined = false;
				}
				// Each segment resumes at its declared end whatever case ran, so unknown types and
				// rejected segments are skipped.
				this.inputBuffer.setPosition(segment_end);
			}

			if (cue != null) {
				cues.add(cue);
			}
		}
	}

}
