package com.velsario.iksdk.core.io.binlist

class BinListSdkRepository(
    private val binListDataSource: BinListDataSource
) {
    // Falls back to ever shorter prefixes of the bin until an entry with account types is found.
    @Throws(InterruptedException::class)
    fun getBinAccountType(bin: String): List<String> {
        // The list is fetched again on every recursive step.
        val list = binListDataSource.fetchBinList().getMapBinAccounts()[bin]
        // An empty bin ends the recursion; "4123" tries 4123, 412, 41, 4, then empty.
        return if (bin.isEmpty()) {
            list ?: emptyList()
        } else if (list.isNullOrEmpty()) {
            getBinAccountType(bin.substring(0, bin.length - 1))
        } else {
            list
        }
    }
}
