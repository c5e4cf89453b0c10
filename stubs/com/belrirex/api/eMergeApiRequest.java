/* Stand-in for the Edge card reader's message classes (not served; the reader is a device, not rebuilt): named fields packed in a plain length-prefixed form of its own (type, name, value per field), not the reader's wire format. */
package com.belrirex.api;

/** A request to the reader, built field by field and packed for sending. */
public class eMergeApiRequest extends AAdapterMessage {
}
