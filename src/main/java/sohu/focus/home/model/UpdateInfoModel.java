package sohu.focus.home.model;

/**
 * app版本更新信息: the newest version on the server, its notes and the download link.
 */
public class UpdateInfoModel {

    private int versionCode;//最新版本号
    private String versionName;//最新版本名
    private String description;//更新说明
    private String url;//下载地址

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
