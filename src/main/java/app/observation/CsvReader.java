package app.observation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Splits comma-separated lines with double-quote quoting. A quoted value may span several lines.
 */
public class CsvReader {
    public boolean hasMore = true;
    public boolean started;
    public char separator;
    public char quote;
    public BufferedReader reader;


    public CsvReader(Reader input) {
        this.reader = new BufferedReader(input);
        separator = ',';
        quote = '"';
    }

    public String[] readRecord() throws IOException {
        String line = readNextLine();

        // Returns null once the input is exhausted.
        if (!hasMore || line == null) {
            return null;
        }

        ArrayList<String> values = new ArrayList<String>();
        StringBuffer currentValue = new StringBuffer();
        boolean start = true;
        boolean inQuotes = false;

        // Repeats while a quote is still open, joining lines with "\n". If input ends inside a
        // quote, the partial value is still returned.
        do {
            if (!start) {
                currentValue.append("\n");

                // Skip to new line and continue processing the current
                // value because we are inside quoted
                // values that contains new line characters
                line = readNextLine();

                if (line == null) {
                    break;
                }
            }

            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);

                if (c == quote) {
                    // Inside quotes a doubled quote gives one quote character. Example: "a""b"
                    // becomes a"b.
                    if (inQuotes && line.length() > i + 1 && line.charAt(i + 1) == quote) {
                        // this is an escaped quote (inQuotes)
                        // just add the next character to the data
                        currentValue.append(line.charAt(i + 1));
                        i++;
                        continue;
                    }
                    // A quote inside an unquoted value is text and opens no quoting. Example:
                    // 5"x,b gives 5"x and b.
                    if (!inQuotes && i > 0 && line.charAt(i - 1) != separator) {
                        currentValue.append(c);
                        continue;
                    }
                    inQuotes = !inQuotes;
                    // a quote inside a value (not next to a separator) is kept as text
                    if (i > 2
                            && line.charAt(i - 1) != separator
                            && line.length() > i + 1
                            && line.charAt(i + 1) != separator
                    ) {
                        currentValue.append(c);
                    }

                    continue;
                }

                if (c == separator && !inQuotes) {
                    values.add(currentValue.toString());
                    currentValue = new StringBuffer();
                } else {
                    currentValue.append(c);
                }
            }

            start = false;
        } while (inQuotes);

        // The last value is added after the loop. "a,b" gives two values and an empty line gives
        // one empty value.
        values.add(currentValue.toString());

        return values.toArray(new String[0]);
    }

    public final String readNextLine() throws IOException {
        if (!started) {
            started = true;
        }
        String line = reader.readLine();
        if (line == null) {
            hasMore = false;
        }

        // Once end of input is seen, hasMore stays false and every later call returns null.
        return !hasMore ? null : line;
    }
}
