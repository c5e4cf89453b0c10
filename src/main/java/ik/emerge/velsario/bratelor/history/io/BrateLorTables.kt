package ik.emerge.velsario.bratelor.history.io

/**
 * The cash-up history table named in BrateLorDao's query annotation. The queries that run are
 * BrateLorDao_Impl's, which take their SQL from the string table; this name is chosen plainly.
 */
const val BRATELOR_LOCAL_TABLE = "bratelor_history"
