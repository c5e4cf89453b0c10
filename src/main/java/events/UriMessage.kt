package events

/**
 * Message posted on the image channels of services.AppServices when the product or staff form
 * gets an image: it carries the image's URI as a string.
 */
class UriMessage(val uri: String)
