package com.velderia.dnraccess.wizard.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A choice page whose answer decides which pages follow it. The pages of a branch are keyed by
 * the choices that lead to them, so "Yes" gives "Yes:Permit Number".
 */
public class BranchPage extends SingleFixedChoicePage {
    private Map<String, List<Page>> mBranches = new LinkedHashMap<String, List<Page>>();

    public BranchPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    /**
     * Adds a choice, followed by the given pages when it is chosen (none for a plain choice).
     */
    public BranchPage addBranch(String choice, Page... childPages) {
        List<Page> pages = new ArrayList<Page>();
        for (Page page : childPages) {
            page.setParentKey(branchKey(choice));
            pages.add(page);
        }
        mChoices.add(choice);
        mBranches.put(choice, pages);
        return this;
    }

    private String branchKey(String choice) {
        return (mParentKey != null) ? mParentKey + ":" + choice : choice;
    }

    @Override
    void setParentKey(String parentKey) {
        super.setParentKey(parentKey);
        for (Map.Entry<String, List<Page>> branch : mBranches.entrySet()) {
            for (Page page : branch.getValue()) {
                page.setParentKey(branchKey(branch.getKey()));
            }
        }
    }

    @Override
    public Page findByKey(String key) {
        if (getKey().equals(key)) {
            return this;
        }
        for (List<Page> pages : mBranches.values()) {
            for (Page page : pages) {
                Page found = page.findByKey(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        super.flattenCurrentPageSequence(dest);
        List<Page> pages = mBranches.get(mData.getString(SIMPLE_DATA_KEY));
        if (pages != null) {
            for (Page page : pages) {
                page.flattenCurrentPageSequence(dest);
            }
        }
    }

    /**
     * A new choice can change the pages that follow, so the tree is reported changed as well.
     */
    @Override
    public void notifyDataChanged() {
        mCallbacks.onPageTreeChanged();
        super.notifyDataChanged();
    }
}
