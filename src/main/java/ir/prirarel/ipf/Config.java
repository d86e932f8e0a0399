/*
 * Holds app settings parsed from a JSON string with Gson and serves them through one process-wide
 * instance. init builds that instance once, from the first JSON it is given, and getInstance
 * returns null until then. The JSON constructor rewrites the fixed file-server address in the text
 * to WebService's server address, then parses the text into a second Config kept in config. Every
 * getter reads that parsed copy, so the outer instance's own fields only ever hold their defaults.
 */
package ir.prirarel.ipf;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ir.prirarel.ipf.web_service.WebService;

public class Config {


    /**
     * Each SerializedName matches its field name, so renaming a field keeps the JSON key only
     * while the annotation stays. Page sizes are held as text, default "1", and the getters return
     * them unparsed.
     */
    @SerializedName("PageSize")
    private String PageSize = "1";

    @SerializedName("PageSizeHome")
    private String PageSizeHome = "1";


    @SerializedName("FileFirstUrl")
    private String FileFirstUrl = "";


    @SerializedName("PosterPathEn")
    private String PosterPathEn = "";



    @SerializedName("PosterPathFa")
    private String PosterPathFa = "";


    @SerializedName("BrochurePathEn")
    private String BrochurePathEn = "";


    @SerializedName("BrochurePathFa")
    private String BrochurePathFa = "";


    @SerializedName("DownAppPath")
    private String DownAppPath = "";


    @SerializedName("BannerLink")
    private String BannerLink = "";


    /**
     * The banner settings default to empty and are filled only by the JSON, already rewritten to
     * the current server.
     */
    @SerializedName("QuestionBanner")
    private String QuestionBanner = "";

    @SerializedName("ContactBanner")
    private String ContactBanner = "";


    @SerializedName("ProgramBanner")
    private String ProgramBanner = "";


    @SerializedName("VirtualExBanner")
    private String VirtualExBanner = "";

    @SerializedName("ParentFileName")
    private String ParentFileName = "";


    /**
     * Unlike the fields above, these twelve image addresses have non-empty defaults, so they still
     * yield a URL when the JSON omits the key; the constructor's server rewrite acts on the JSON
     * text only, so these defaults are never rewritten.
     */
    @SerializedName("FirstProgramMainHallEn")
    private String FirstProgramMainHallEn = "https://panel.example/uploads/2024-06-03-14-13-40.png";

    @SerializedName("FirstProgramMainHallFa")
    private String FirstProgramMainHallFa = "https://panel.example/uploads/2024-06-03-14-07-00.png";

    @SerializedName("FirstProgramWorkShopEn")
    private String FirstProgramWorkShopEn = "https://panel.example/uploads/2024-06-03-14-15-18.png";

    @SerializedName("FirstProgramWorkShopFa")
    private String FirstProgramWorkShopFa = "https://panel.example/uploads/2024-06-03-14-09-43.png";

    @SerializedName("FirstProgramSessionEn")
    private String FirstProgramSessionEn = "https://panel.example/uploads/2024-06-03-14-16-59.png";

    @SerializedName("FirstProgramSessionFa")
    private String FirstProgramSessionFa = "https://panel.example/uploads/2024-06-03-14-11-10.png";

    @SerializedName("SecondProgramMainHallEn")
    private String SecondProgramMainHallEn = "https://panel.example/uploads/2024-06-03-14-14-21.png";

    @SerializedName("SecondProgramMainHallFa")
    private String SecondProgramMainHallFa = "https://panel.example/uploads/2024-06-03-14-07-53.png";

    @SerializedName("SecondProgramWorkShopEn")
    private String SecondProgramWorkShopEn = "https://panel.example/uploads/2024-06-03-14-15-46.png";

    @SerializedName("SecondProgramWorkShopFa")
    private String SecondProgramWorkShopFa = "https://panel.example/uploads/2024-06-03-14-10-28.png";

    @SerializedName("SecondProgramSessionEn")
    private String SecondProgramSessionEn = "https://panel.example/uploads/2024-06-03-14-17-34.png";

    @SerializedName("SecondProgramSessionFa")
    private String SecondProgramSessionFa = "https://panel.example/uploads/2024-06-03-14-11-42.png";

    /**
     * Shared instance; stays null until init runs, and is then kept for the life of the process.
     */
    private static Config instance;

    /**
     * The Gson-parsed copy that holds the real values; it is set only in the JSON constructor, so
     * getters on any other instance would find it null.
     */
    private Config config;

    /**
     * The fair's server, which the config's file URLs name.
     */
    private static final String FILE_SERVER = "https://panel.expo.example/";

    /**
     * Used by Gson, so a key the JSON leaves out keeps its default above.
     */
    private Config() {
    }

    /**
     * Private, so init is the only way to create the shared instance. The file URLs follow the
     * server that WebService calls, so the ipf.server.url setting moves them with the API.
     */
    private Config(String json) {
         this.config = new Gson().fromJson(json.replace(FILE_SERVER, WebService.serverUrl.replace("api/", "")), Config.class);
    }

    /**
     * Only the first call builds the instance; later calls, even with different JSON, are ignored
     * and the first settings stay.
     */
    public static void init(String json){
        if (instance == null) {
            instance = new Config(json);
        }
    }

    /**
     * Callers must run init first, or they get null here and fail on the first getter.
     */
    public static Config getInstance() {
        return instance;
    }

    public String getPageSize() {
        return config.PageSize;
    }

    public String getPageSizeHome() {
        return config.PageSizeHome;
    }

    public String getFileFirstUrl() {
        return config.FileFirstUrl;
    }

    public String getPosterPathEn() {
        return config.PosterPathEn;
    }

    public String getPosterPathFa() {
        return config.PosterPathFa;
    }

    public String getBrochurePathEn() {
        return config.BrochurePathEn;
    }

    public String getBrochurePathFa() {
        return config.BrochurePathFa;
    }

    public String getDownAppPath() {
        return config.DownAppPath;
    }

    public String getBannerLink() {
        return config.BannerLink;
    }

    /**
     * Prepends a slash to the configured name, so "docs" is returned as "/docs".
     */
    public String getParentFileName() {
        return "/" + config.ParentFileName;
    }

    public String getQuestionBanner() {
        return config.QuestionBanner;
    }

    public String getContactBanner() {
        return config.ContactBanner;
    }

    public String getProgramBanner() {
        return config.ProgramBanner;
    }

    public String getVirtualExBanner() {
        return config.VirtualExBanner;
    }

    public String getFirstProgramMainHallEn() {
        return config.FirstProgramMainHallEn;
    }

    public String getFirstProgramMainHallFa() {
        return config.FirstProgramMainHallFa;
    }

    public String getFirstProgramWorkShopEn() {
        return config.FirstProgramWorkShopEn;
    }

    public String getFirstProgramWorkShopFa() {
        return config.FirstProgramWorkShopFa;
    }

    public String getFirstProgramSessionEn() {
        return config.FirstProgramSessionEn;
    }

    public String getFirstProgramSessionFa() {
        return config.FirstProgramSessionFa;
    }

    public String getSecondProgramMainHallEn() {
        return config.SecondProgramMainHallEn;
    }

    public String getSecondProgramMainHallFa() {
        return config.SecondProgramMainHallFa;
    }

    public String getSecondProgramWorkShopEn() {
        return config.SecondProgramWorkShopEn;
    }

    public String getSecondProgramWorkShopFa() {
        return config.SecondProgramWorkShopFa;
    }

    public String getSecondProgramSessionEn() {
        return config.SecondProgramSessionEn;
    }

    public String getSecondProgramSessionFa() {
        return config.SecondProgramSessionFa;
    }
}
