package app.cache

import app.strings2.StringTable
import crashlog.CrashLogs
import org.json.JSONArray as JsonArray
import sdk.CacheSyncCallback
import sdk.SdkSettings
import util.CacheFileFilter
import util.CollectionUtils
import java.io.File

// Сохранение сообщения в локальный кеш; ошибки игнорируются
internal fun persist(payload: String?) {
    try {
        CacheEntry(payload).save()
    } catch (e: Exception) {
    }
}

// Обработка кеша, если она включена настройками
internal fun cleanIfNeeded() {
    if (SdkSettings.isReportingEnabled()) {
        trimCache()
    }
}

// Функция получения списка файлов локального кеша
internal fun listCacheFiles(): Array<File> {
    // With no log directory the list is empty, and trimCache then sends an empty array.
    val dir = CrashLogs.getLogDirectory() ?: return arrayOf()
    return dir.listFiles(CacheFileFilter(4)) ?: arrayOf()
}

// Передача сохранённых записей кеша вместе с обратным вызовом
internal fun trimCache() {
    if (CollectionUtils.isRestricted()) return
    val files = listCacheFiles()

    // Чтение, проверка и сортировка записей
    val entryList = files
        .map { CacheEntry(it) }
        .filter { it.isValid() }
        .sortedWith { e1, e2 ->
            // Более новые записи идут первыми
            val time = e1.timestamp ?: return@sortedWith -1
            val otherTime = e2.timestamp ?: return@sortedWith 1
            return@sortedWith otherTime.compareTo(time)
        }

    // В массив попадают не более 1000 первых записей
    val trimmedEntries = JsonArray()
    // The list is sorted newest first, so the cap keeps the 1000 most recent entries, e.g. 1500
    // entries send indices 0 to 999.
    for (i in 0 until minOf(entryList.size, 1000)) {
        trimmedEntries.put(entryList[i])
    }

    // The callback gets the whole sorted list, not only the entries sent.
    val callback = CacheSyncCallback(entryList, 5)
    CrashLogs.sendReports(StringTable.a(18010), trimmedEntries, callback)
}
