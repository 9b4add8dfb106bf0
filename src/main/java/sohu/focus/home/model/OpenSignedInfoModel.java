/*
 * Holds four strings, focusinf, pprdig, ppinf and loginmethod. Each has a plain getter and setter
 * that store and return the value unchanged, null included.
 */
package sohu.focus.home.model;

public class OpenSignedInfoModel {

    private String focusinf;
    private String pprdig;
    private String ppinf;
    private String loginmethod;

    public String getFocusinf() {
        return focusinf;
    }

    public void setFocusinf(String focusinf) {
        this.focusinf = focusinf;
    }

    public String getPprdig() {
        return pprdig;
    }

    public void setPprdig(String pprdig) {
        this.pprdig = pprdig;
    }

    public String getPpinf() {
        return ppinf;
    }

    public void setPpinf(String ppinf) {
        this.ppinf = ppinf;
    }

    public String getLoginmethod() {
        return loginmethod;
    }

    public void setLoginmethod(String loginmethod) {
        this.loginmethod = loginmethod;
    }
}
