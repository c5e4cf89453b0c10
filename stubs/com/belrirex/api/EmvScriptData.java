/* Stand-in for the Edge card reader's message classes (not served; the reader is a device, not rebuilt): named fields packed in a plain length-prefixed form of its own (type, name, value per field), not the reader's wire format. */
package com.belrirex.api;

/** One element of a request's repeated host-script field. */
public class EmvScriptData extends AAdapterMessage {
}
