/*
 * Runs the Processor on small HTML bodies, parses its PDF output with iText, and checks the first
 * page's size in points and its extracted text.
 */
package com.welbetec.filters.pdf.itextpdf;

import com.welbetec.filters.pdf.filter.Entry;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;

public class ProcessorTest {

    /**
     * Fails unless the first page is within one point of the expected width and height, then
     * returns the text extracted from that page.
     */
    private static String convert(final byte[] body, final Entry entry, final float width, final float height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        com.welbetec.filters.pdf.filter.Processor processor = new Processor();
        processor.process(body, out, entry, null);
        try (PdfDocument pdf = new PdfDocument(new PdfReader(new ByteArrayInputStream(out.toByteArray())))) {
            PdfPage page = pdf.getFirstPage();
            assertEquals(width, page.getPageSize().getWidth(), 1);
            assertEquals(height, page.getPageSize().getHeight(), 1);
            return PdfTextExtractor.getTextFromPage(page);
        }
    }

    @Test
    public void convertsBodyInItsEncodingForPrintOnA4() throws Exception {
        String text = "Gr\u00fc\u00dfe";
        // The bytes are ISO-8859-1 as the entry declares, and the screen-only rule would hide the
        // paragraph, so the text returns only if decoded with that charset and the rule is not
        // applied.
        byte[] body = ("<style>@media screen { p { display: none } }</style><p>" + text).getBytes("ISO-8859-1");
        assertEquals(text, convert(body, new Entry("ISO-8859-1", Entry.PageSize.A4, Entry.Orientation.PORTRAIT), 595, 842));
    }

    @Test
    public void turnsLetterForLandscape() throws Exception {
        // Letter is 612 by 792 points, so landscape expects the two swapped.
        convert("<p>x</p>".getBytes("UTF-8"), new Entry("UTF-8", Entry.PageSize.LETTER, Entry.Orientation.LANDSCAPE), 792, 612);
    }
}
