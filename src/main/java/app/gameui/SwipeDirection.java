/*
 * Two fixed swipe directions, LEFT and RIGHT, with no extra state.
 */
package app.gameui;

//枚举类表示感觉代表一组固定常量
public enum SwipeDirection {
   LEFT,
   RIGHT;

   SwipeDirection() {
   }
}
