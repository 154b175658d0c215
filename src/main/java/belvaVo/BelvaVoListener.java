/*
 * Declares a callback that receives an Information value on update.
 */
package belvaVo;

public interface BelvaVoListener {
   void onUpdate(Information state);
}
