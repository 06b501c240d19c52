/*
 * Lets an object receive its presenter, passed untyped as Object.
 */
package ad.bridge;

public interface Presentable {
   void setPresenter(Object presenter);
}
