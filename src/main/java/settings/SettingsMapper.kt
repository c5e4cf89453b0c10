package settings

import app.strings2.StringTable

/**
 * Collects the current settings values into a flat key-value map.
 */
fun toMap(settings: FeatureFlagStore): Map<String, Any> =
    mapOf(
        StringTable.get(15428) to settings.isFlag15361(),
        StringTable.get(15429) to settings.isFlag15368(),
        StringTable.get(15430) to settings.isFlag15348(),
        StringTable.get(15431) to settings.isFlag15381(),
        StringTable.get(15432) to settings.isFlag15344(),
        StringTable.get(15433) to settings.getText15296(),
        StringTable.get(15434) to settings.isFlag15357(),
        StringTable.get(15435) to settings.isFlag15376(),
        StringTable.get(15436) to settings.isFlag15384(),
        StringTable.get(15437) to settings.isFlag15385(),
        StringTable.get(15438) to settings.isFlag15302(),
        StringTable.get(15439) to settings.isFlag15370(),
        StringTable.get(15440) to settings.isFlag15306(),
        StringTable.get(15441) to settings.isFlag15347(),
        StringTable.get(15442) to settings.isFlag15309(),
        StringTable.get(15443) to settings.isFlag15356(),
        StringTable.get(15444) to settings.isFlag15373(),
        StringTable.get(15445) to settings.isFlag15382(),
        StringTable.get(15446) to settings.isFlag15374(),
        StringTable.get(15447) to settings.isFlag15391(),
        StringTable.get(15448) to settings.isFlag15352(),
        StringTable.get(15449) to settings.isFlag15305(),
        StringTable.get(15450) to settings.isFlag15313(),
        StringTable.get(15445) to settings.isFlag15382(),
        StringTable.get(15451) to settings.isFlag15351(),
        StringTable.get(15452) to settings.isFlag15330(),
        StringTable.get(15453) to settings.isFlag15307(),
        StringTable.get(15454) to settings.isFlag15333(),
        StringTable.get(15455) to settings.isFlag15333(),
        StringTable.get(15456) to settings.isFlag15319(),
        StringTable.get(15457) to settings.isFlag15341(),
        StringTable.get(15458) to settings.isFlag15318(),
        StringTable.get(15459) to settings.isFlag15369(),
        StringTable.get(15460) to settings.isFlag15314(),
        StringTable.get(15461) to settings.isFlag15379(),
        StringTable.get(15462) to settings.isFlag15310(),
        StringTable.get(15463) to settings.isFlag15360(),
        StringTable.get(15464) to settings.isFlag15303(),
        StringTable.get(15465) to settings.isFlag15366(),
        StringTable.get(15466) to settings.isFlag15301(),
        StringTable.get(15467) to settings.isFlag15346(),
        StringTable.get(15468) to settings.isFlag15378()
    )
