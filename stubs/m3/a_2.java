// Stand-in for the image-picker library (ImagePicker): ImageProvider.
package m3;

public enum a_2 {
    GALLERY,
    CAMERA
}
