/*
 * Mutable data holder for two string image references and an int local image value.
 */
package src.com.beltato.xylive.tools.umeng;

public class ImageEntity {
    public String netImg;
    public String thumb;
    public int localImg;
}
