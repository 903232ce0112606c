/*
 * Formats rows of strings as comma-separated lines and writes them to a PrintWriter that wraps the
 * given Writer. Each non-null field is wrapped in double quotes, and every double quote inside it
 * is doubled. Output stays in the PrintWriter until the caller flushes or closes pw.
 */
package app.observation;

import java.io.PrintWriter;
import java.io.Writer;

public class CsvWriter {
    public char escapeChar;
    public PrintWriter pw;
    public char quoteChar;
    public char separator;
    public String lineEnd;

    public CsvWriter(Writer writer) {
        pw = new PrintWriter(writer);
        separator = ',';
        quoteChar = '\"';
        escapeChar = '\"';
        lineEnd = "\n";
    }

    /**
     * A null array writes nothing. A null field leaves an empty slot between separators, e.g.
     * {"a", null, "x\"y"} becomes "a",,"x""y" followed by \n.
     */
    public void writeNext(String[] fields) {
        if (fields != null) {
            StringBuffer sb = new StringBuffer();
            boolean first = true;
            for (int i = 0; i < fields.length; i++) {
                if (!first) {
                    sb.append(separator);
                }
                String field = fields[i];
                if (field != null) {
                    if ((char) 0 != quoteChar) {
                        sb.append(quoteChar);
                    }
                    for (int j = 0; j < field.length(); j++) {
                        char ch = field.charAt(j);
                        // A zero escapeChar turns escaping off; with the defaults, both tests
                        // match only the double quote.
                        if (((char) 0 != escapeChar && ch == quoteChar) || ((char) 0 != escapeChar && ch == escapeChar)) {
                            sb.append(escapeChar);
                        }
                        sb.append(ch);
                    }
                    if ((char) 0 != quoteChar) {
                        sb.append(quoteChar);
                    }
                }
                first = false;
            }
            sb.append(lineEnd);
            pw.write(sb.toString());
        }
    }
}
