/*
 * Defines a single operation that writes output for a byte body to a stream.
 */
package com.welbetec.filters.pdf.filter;

import java.io.OutputStream;

public interface Processor {
    
    /**
     * Callers must handle or propagate any checked exception.
     */
    void process(final byte[] body, final OutputStream out, final Entry entry, final String filters) throws Exception;

}
