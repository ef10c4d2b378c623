/*
 * Holds eight int counters, each read and written through its own getter and setter with no logic
 * beyond storing the value. Every counter starts at 0, and the class is Serializable so an
 * instance can travel with serialized state.
 */
package reports_module;

import java.io.Serializable;

public class GradeInfo implements Serializable{
    /**
     * The fields have package access, so code in reports_module can set them without the setters.
     * Each setter writes exactly the field it names.
     */
    int thirtyToForty,FortyFifty,fiftySixty,sixtySeventy,zeroThirty,seventyEighty,EightyNinety,NinetyHunderd;

    public int getThirtyToForty() {
        return thirtyToForty;
    }

    public void setThirtyToForty(int thirtyToForty) {
        this.thirtyToForty = thirtyToForty;
    }

    public int getFortyFifty() {
        return FortyFifty;
    }

    public void setFortyFifty(int FortyFifty) {
        this.FortyFifty = FortyFifty;
    }

    public int getFiftySixty() {
        return fiftySixty;
    }

    public void setFiftySixty(int fiftySixty) {
        this.fiftySixty = fiftySixty;
    }

    public int getSixtySeventy() {
        return sixtySeventy;
    }

    public void setSixtySeventy(int sixtySeventy) {
        this.sixtySeventy = sixtySeventy;
    }

    public int getZeroThirty() {
        return zeroThirty;
    }

    public void setZeroThirty(int zeroThirty) {
        this.zeroThirty = zeroThirty;
    }

    public int getSeventyEighty() {
        return seventyEighty;
    }

    public void setSeventyEighty(int seventyEighty) {
        this.seventyEighty = seventyEighty;
    }

    public int getEightyNinety() {
        return EightyNinety;
    }

    public void setEightyNinety(int EightyNinety) {
        this.EightyNinety = EightyNinety;
    }

    public int getNinetyHunderd() {
        return NinetyHunderd;
    }

    public void setNinetyHunderd(int NinetyHunderd) {
        this.NinetyHunderd = NinetyHunderd;
    }
    
}
