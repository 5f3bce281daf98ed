/*
 * Walks the samples of one track and writes per-sample encryption data to a TrackOutput. The
 * constructor sends the track format to the output and calls reset. advance() moves the sample
 * counters through the chunk sizes in TrackState. writeSampleData() writes a signal byte, the IV
 * and, when needed, a subsample block. That block is either rebuilt from TrackState.scratch or
 * made up from the clear header and sample sizes. getCurrentSample() picks the encryption box that
 * decides whether anything is written. All three methods share the counters in this object and in
 * TrackState.
 */
package app.media;

import app.media.extractor.TrackOutput;

import util.ParsableBytes;

public final class SampleReader {
   public ChunkRef chunk;
   public final TrackOutput output;
   public final ParsableBytes sampleHeader;
   public SampleTable table;
   public final TrackState state = new TrackState();
   public final ParsableBytes encryptionHeader;
   public int sampleNumber;
   public final ParsableBytes keyBuffer;
   public int bufferedSamples;
   public int chunkIndex;
   public int samplesInChunk;
   public boolean hasCurrentSample;

   /**
    * The format is sent before any sample data, so the output knows the track format before the
    * first sampleData call.
    */
   public SampleReader(TrackOutput output, SampleTable table, ChunkRef chunk) {
      this.encryptionHeader = new ParsableBytes();
      this.sampleHeader = new ParsableBytes(1);
      this.keyBuffer = new ParsableBytes();
      this.output = output;
      this.table = table;
      this.chunk = chunk;
      output.format(table.track.format);
      this.reset();
   }

   /**
    * sampleNumber grows on every call, even with no current sample. Otherwise it returns true
    * while the chunk still has samples and false on the chunk's last one, when chunkIndex moves
    * on. For example, with samplesPerChunk {3, 2}, the third call returns false and sets
    * chunkIndex to 1. samplesPerChunk must have an entry at chunkIndex.
    */
   public final boolean advance() {
      ++this.sampleNumber;
      if (!this.hasCurrentSample) {
         return false;
      } else {
         int samples = this.samplesInChunk + 1;
         this.samplesInChunk = samples;
         int[] samplesPerChunk = this.state.samplesPerChunk;
         int currentChunk = this.chunkIndex;
         if (samples == samplesPerChunk[currentChunk]) {
            this.chunkIndex = currentChunk + 1;
            this.samplesInChunk = 0;
            return false;
         } else {
            return true;
         }
      }
   }

   // Writes the signal byte, the IV and, when needed, the subsample data; returns the bytes written
   public final int writeSampleData(int sampleSize, int clearHeaderSize) {
      EncryptionBox box = this.getCurrentSample();
      if (box == null) {
         return 0;
      } else {
         TrackState trackState = this.state;
         int ivSize = box.ivSize;
         ParsableBytes ivData;
         // A nonzero IV size means the IV bytes are read from the shared scratch buffer. A zero
         // size switches to the box's default IV, wrapped in keyBuffer, and its length becomes the
         // size written.
         if (ivSize != 0) {
            ivData = trackState.scratch;
         } else {
            byte[] defaultIv = box.defaultIv;
            int length = defaultIv.length;
            ivData = this.keyBuffer;
            ivData.wrap(length, defaultIv);
            ivSize = defaultIv.length;
         }

         int sampleIndex = this.sampleNumber;
         boolean usesEncryption = trackState.usesEncryption;
         boolean writeSubsamples = false;
         boolean hasSubsamples;
         // Per-sample subsample data exists only when the track uses encryption and the flag for
         // this sampleNumber is set.
         if (usesEncryption && trackState.sampleEncryptionFlags[sampleIndex]) {
            hasSubsamples = true;
         } else {
            hasSubsamples = false;
         }

         // A nonzero clear header also forces a subsample block, even for samples without their
         // own subsample data.
         if (hasSubsamples || clearHeaderSize != 0) {
            writeSubsamples = true;
         }

         ParsableBytes header = this.sampleHeader;
         byte[] headerData = header.data;
         int signal;
         if (writeSubsamples) {
            signal = 128;
         } else {
            signal = 0;
         }

         // The high bit (128) marks that a subsample block follows, and the IV size is ORed into
         // the remaining bits.
         headerData[0] = (byte)(signal | ivSize);
         header.setPosition(0);
         this.output.sampleData(1, header);
         this.output.sampleData(ivSize, ivData);
         if (!writeSubsamples) {
            return ivSize + 1;
         } else if (!hasSubsamples) {
            // Builds one entry: a 16-bit count of 1, then clearHeaderSize as 16 bits and
            // sampleSize as 32 bits, both big-endian. For example, clear 10 and size 300 give
            // 0,1,0,10,0,0,1,44.
            ParsableBytes encryption = this.encryptionHeader;
            encryption.reset(8);
            byte[] data = encryption.data;
            data[0] = 0;
            data[1] = 1;
            data[2] = (byte)(clearHeaderSize >> 8 & 255);
            data[3] = (byte)(clearHeaderSize & 255);
            data[4] = (byte)(sampleSize >> 24 & 255);
            data[5] = (byte)(sampleSize >> 16 & 255);
            data[6] = (byte)(sampleSize >> 8 & 255);
            data[7] = (byte)(sampleSize & 255);
            this.output.sampleData(8, encryption);
            return ivSize + 1 + 8;
         } else {
            // Reads the 16-bit entry count, then steps back 2 bytes so the count is written too.
            // The block is 2 bytes plus 6 per entry, so 3 entries make 20 bytes.
            ParsableBytes subsampleData = trackState.scratch;
            int subsampleCount = subsampleData.readUnsignedShort();
            subsampleData.skipBytes(-2);
            int subsampleLength = subsampleCount * 6 + 2;
            ParsableBytes written;
            // Copies the block and adds the clear header to the first entry's 16-bit value. For
            // example, 5 plus 10 gives 15. Sums above 65535 lose their high bits to the mask.
            if (clearHeaderSize != 0) {
               this.encryptionHeader.reset(subsampleLength);
               byte[] data = this.encryptionHeader.data;
               subsampleData.readBytes(data, 0, subsampleLength);
               int clearSize = ((data[2] & 255) << 8 | data[3] & 255) + clearHeaderSize;
               data[2] = (byte)(clearSize >> 8 & 255);
               data[3] = (byte)(clearSize & 255);
               written = this.encryptionHeader;
            } else {
               written = subsampleData;
            }

            this.output.sampleData(subsampleLength, written);
            return ivSize + 1 + subsampleLength;
         }
      }
   }

   /**
    * Clears only the scalar fields of TrackState and this reader's counters. The arrays, the table
    * and the chunk stay as they were.
    */
   public final void reset() {
      TrackState trackState = this.state;
      trackState.currentSampleIndex = 0;
      trackState.seekTimeUs = 0L;
      trackState.needsRefresh = false;
      trackState.usesEncryption = false;
      trackState.pendingInit = false;
      trackState.encryptionBox = null;
      this.sampleNumber = 0;
      this.chunkIndex = 0;
      this.samplesInChunk = 0;
      this.bufferedSamples = 0;
      this.hasCurrentSample = false;
   }

   /**
    * Returns null unless a sample is current. A box already held in TrackState takes priority over
    * the table's sample descriptions. Either way the box is returned only when marked encrypted,
    * so a null result tells writeSampleData to write nothing. TrackState.chunk must be set
    * whenever a sample is current.
    */
   public final EncryptionBox getCurrentSample() {
      if (!this.hasCurrentSample) {
         return null;
      }

      TrackState trackState = this.state;
      ChunkRef stateChunk = trackState.chunk;
      int descriptionIndex = stateChunk.index;
      EncryptionBox box = trackState.encryptionBox;
      if (box == null) {
         EncryptionBox[] descriptions = this.table.track.sampleDescriptions;
         if (descriptions == null) {
            box = null;
         } else {
            box = descriptions[descriptionIndex];
         }
      }

      return box != null && box.encrypted ? box : null;
   }
}
