/*
 * Checks that CsvReader parses back exactly what CsvWriter.writeNext produced, including a comma,
 * quotes, an embedded newline, an empty value and a lone quote. It also checks that readRecord
 * returns null after the last record.
 */
package app.observation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class CsvReaderTest {

    @Test
    public void readsBackWhatTheWriterWrites() throws Exception {
        String[] first = {"a,b", "say \"hi\"", "line 1\nline 2", ""};
        String[] second = {"\"", "x"};
        StringWriter text = new StringWriter();
        CsvWriter writer = new CsvWriter(text);
        writer.writeNext(first);
        writer.writeNext(second);
        // Flushing pw is needed so the written records reach text before it is read back.
        writer.pw.flush();

        CsvReader reader = new CsvReader(new StringReader(text.toString()));
        assertArrayEquals(first, reader.readRecord());
        assertArrayEquals(second, reader.readRecord());
        assertNull(reader.readRecord());
    }

    @Test
    public void aQuoteInsideAnUnquotedValueIsKeptAndOpensNoQuoting() throws Exception {
        // The quote after 5 sits inside an unquoted value, so it stays literal, the comma still
        // splits, and the newline still ends the record.
        CsvReader reader = new CsvReader(new StringReader("5\"x,b\nc,d"));
        assertArrayEquals(new String[]{"5\"x", "b"}, reader.readRecord());
        assertArrayEquals(new String[]{"c", "d"}, reader.readRecord());
    }
}
