package app.route

/**
 * The signed-in user's tokens and the statement address that a destination route opens with.
 */
data class CustomerInfo(
	public final val idToken: String,
	public final val refreshToken: String,
	public final val statementUrl: String
) {
	/** The web page's address and the token its cookie carries, under the names the web view reads. */
	val url: String get() = statementUrl
	val token: String get() = idToken
}
