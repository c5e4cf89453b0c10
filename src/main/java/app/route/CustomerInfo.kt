package app.route

import app.strings2.StringTable

data class CustomerInfo(
	public final val firstName: String = StringTable.decode(8861),
	public final val lastName: String = StringTable.decode(8861),
	public final val email: String = StringTable.decode(8861),
	public final val phone: String? = null
)
