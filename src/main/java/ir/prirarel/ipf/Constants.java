package ir.prirarel.ipf;

/**
 * Request codes must differ from each other so activity results can be told apart.
 */
public class Constants {

    public final static int CAMERA_ACTION_PICK_REQUEST_CODE=610;         // camera request code
    public final static int PICK_IMAGE_GALLERY_REQUEST_CODE=609;         //gallery code
    public static String currentPhotoPath="";                            //used to get the current photo path
    public final static int OPEN_PROFILE_FRAGMENT = 1000;

}
