package app.file.db

/** Increments the ref_count of each file and returns the number of rows matched. */
typealias IncrementRefCounts = IncrementRefCountsTx
