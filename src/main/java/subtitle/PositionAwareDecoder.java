/*
 * A Decoder that also accepts a position value through setPositionUs.
 */
package subtitle;

import decoder.Decoder;

public interface PositionAwareDecoder extends Decoder {
    void setPositionUs(long value);
}
