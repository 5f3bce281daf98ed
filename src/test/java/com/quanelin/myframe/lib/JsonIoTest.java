/*
 * Checks a JSON writer driven through NullableWriter, the DiyFp chunk-header read and multiply,
 * Base64 decoding, and binding exceptions made with or without a stack trace. Every writer in the
 * class shares one ReaderOptions and differs only in its second argument. With 0 the value is
 * written as JSON; with 1 the tests show even a string written as null.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.buffer.SymbolBuffer;
import app.error.WrappedIOException;
import app.io.Base642;
import app.io.DiyFp;
import app.io.JsonWriter;
import app.io.NullableWriter;
import app.io.ReaderOptions;
import app.io.ResultPanel;
import app.io.StacklessBindingException;
import demux.DefaultExtractorInput;
import util.ParsableBytes;

/** The JSON map writer, the DIY float, the chunk header read, Base64 and the binding exceptions. */
@RunWith(RobolectricTestRunner.class)
public class JsonIoTest {
    private final ReaderOptions options = new ReaderOptions(new SymbolBuffer(10, 1), 1, 512, 134217728, 0, 0);

    @Test
    public void writesMapsAndNulls() {
        // A LinkedHashMap keeps insertion order, which the expected string depends on.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "a\"b");
        map.put("n", 3);
        map.put("list", List.of(true, 1.5));
        map.put("none", null);
        JsonWriter writer = new JsonWriter();
        new NullableWriter(options, 0).write(writer, map);
        // The quote inside the string is escaped, numbers and booleans are written bare, the list
        // becomes an array and the null value becomes null, all with no spaces.
        assertEquals("{\"name\":\"a\\\"b\",\"n\":3,\"list\":[true,1.5],\"none\":null}", writer.toString());

        JsonWriter nulls = new JsonWriter();
        // A null root is written as the literal null.
        new NullableWriter(options, 0).write(nulls, null);
        // Both writes go to one writer, so the two nulls join to "nullnull".
        new NullableWriter(options, 1).write(nulls, "x");
        assertEquals("nullnull", nulls.toString());

        // A value no JSON type takes fails the write.
        try {
            // A plain Object has no JSON form, so the write fails and its IOException comes out
            // wrapped in the unchecked WrappedIOException.
            new NullableWriter(options, 0).write(new JsonWriter(), Map.of("k", new Object()));
            fail();
        } catch (WrappedIOException expected) {
            assertTrue(expected.getCause() instanceof IOException);
        }
    }

    @Test
    public void readsChunkHeaderAndMultiplies() throws Exception {
        // "fmt " then a little-endian size of 16: the header is peeked, not read.
        byte[] bytes = {'f', 'm', 't', ' ', 16, 0, 0, 0, 1};
        DefaultExtractorInput input = new DefaultExtractorInput(new ByteArrayInputStream(bytes), 0, bytes.length);
        // ParsableBytes(8) is scratch space for the eight header bytes: four identifier bytes and
        // a four-byte size.
        DiyFp header = DiyFp.read(input, new ParsableBytes(8));
        // e holds the identifier bytes taken in order as one int.
        assertEquals(0x666d7420, header.e);
        assertEquals(16, header.f);
        // Position 0 means the next read starts at the identifier again.
        assertEquals(0, input.getPosition());

        // Both significands are 2^63, which is negative as a signed long and is treated as
        // unsigned. The 128-bit product is 2^126, and its upper 64 bits are 2^62. The exponent is
        // 1 + 2 + 64 = 67.
        DiyFp a = new DiyFp(1, 1L << 63, 0);
        a.multiply(new DiyFp(2, 1L << 63, 0));
        assertEquals(1L << 62, a.f);
        assertEquals(67, a.e);
        assertEquals("[DiyFp f:" + (1L << 62) + ", e:67]", new DiyFp(67, 1L << 62, 0).toString());
        try {
            // The two-argument form rejects these values with IllegalArgumentException.
            new DiyFp(0, -1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void decodesBase64AndMakesBindingErrors() {
        // The leading spaces and trailing newline are skipped, and the == padding ends the data.
        byte[] text = "  QUJDRA==\n".getBytes(StandardCharsets.US_ASCII);
        assertEquals("ABCD", new String(Base642.decode(text, 0, text.length), StandardCharsets.US_ASCII));
        // With false, create returns the stackless subclass, whose trace is empty; with true, a
        // trace is filled in.
        ResultPanel stackless = ResultPanel.create("no binding", false);
        assertTrue(stackless instanceof StacklessBindingException);
        assertEquals(0, stackless.getStackTrace().length);
        assertTrue(ResultPanel.create("no binding", true).getStackTrace().length > 0);
    }
}
