/*
 * Runnable that delivers its stored result to owner when run. Unlike ErrorRunnable and
 * ResultRunnable, kind 0 calls owner.c and any other kind calls owner.d.
 */
package dispatch2;


public final class TaskResultRunnable implements Runnable {
  public final int kind;
  public final com.adsurge.adn.m.f.a_2 result;
  public final com.adsurge.adn.m.e.a_2 owner;

  public TaskResultRunnable(com.adsurge.adn.m.e.a_2 owner, com.adsurge.adn.m.f.a_2 result, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.result = result;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        owner.c(result);
        return;
      }

      default: {
        owner.d(result);
        return;
      }
    }
  }
}
