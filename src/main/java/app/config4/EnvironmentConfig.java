/*
 * Fixed DisplayInfo implementation: the title, subtitle and description come from StringTable
 * entries, the count is a constant, and isEnabled always returns false.
 */
package app.config4;

import display.DisplayInfo;

import app.strings2.StringTable;

public final class EnvironmentConfig implements DisplayInfo {
    @Override
    public String getTitle() {
        return StringTable.get(31932);
    }

    @Override
    public int getCount() {
        return 4813;
    }

    @Override
    public String getSubtitle() {
        return StringTable.get(31933);
    }

    @Override
    public String getDescription() {
        return StringTable.get(31934);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
