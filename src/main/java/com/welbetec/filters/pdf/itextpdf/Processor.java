/*
 * Converts HTML bytes to PDF on the given stream, using the entry's encoding, page size and
 * orientation, with CSS evaluated for print media.
 */
package com.welbetec.filters.pdf.itextpdf;

import com.welbetec.filters.pdf.filter.Entry;
import com.itextpdf.html2pdf.ConverterProperties;
import com.itextpdf.html2pdf.HtmlConverter;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.styledxmlparser.css.media.MediaDeviceDescription;
import com.itextpdf.styledxmlparser.css.media.MediaType;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

public class Processor implements com.welbetec.filters.pdf.filter.Processor {
    private final static Logger logger = Logger.getLogger(Processor.class.getName());

    @Override
    public void process(
            byte[] input, OutputStream output, Entry entry, String url) throws Exception {
        ConverterProperties converterProperties = new ConverterProperties();
        converterProperties.setCharset(entry.getEncoding());
        // Print media makes the converter apply @media print rules rather than screen ones.
        MediaDeviceDescription mediaDeviceDescription = new MediaDeviceDescription(MediaType.PRINT);
        converterProperties.setMediaDeviceDescription(mediaDeviceDescription);
        PdfWriter writer = new PdfWriter(output);
        try (PdfDocument pdfDocument = new PdfDocument(writer)) {
            // Any other page size keeps the document's default size, A4 in iText.
            if (entry.getPageSize() == Entry.PageSize.LETTER) {
                pdfDocument.setDefaultPageSize(PageSize.LETTER);
            }
            // Runs after the size is chosen so rotate() swaps that size's sides, e.g. Letter
            // 612x792 points becomes 792x612.
            if (entry.getOrientation() == Entry.Orientation.LANDSCAPE) {
                pdfDocument.setDefaultPageSize(pdfDocument.getDefaultPageSize().rotate());
            }
            // Page settings above must precede this call, since they are defaults for pages the
            // conversion creates.
            HtmlConverter.convertToPdf(new ByteArrayInputStream(input), pdfDocument, converterProperties);
        }
    }
}
