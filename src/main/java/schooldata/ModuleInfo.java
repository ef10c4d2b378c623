/*
 * Holds one module's name, its pages as JSF SelectItem choices, and the page values the user
 * selected, as a serializable bean with plain accessors; selectedPages is set separately and never
 * checked against pageList.
 */
package schooldata;

import java.io.Serializable;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

public class ModuleInfo implements Serializable {

    String moduleName;
    ArrayList<SelectItem> pageList;
    String[] selectedPages;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public ArrayList<SelectItem> getPageList() {
        return pageList;
    }

    public void setPageList(ArrayList<SelectItem> pageList) {
        this.pageList = pageList;
    }

    public String[] getSelectedPages() {
        return selectedPages;
    }

    public void setSelectedPages(String[] selectedPages) {
        this.selectedPages = selectedPages;
    }

}
