/*
 * Runnable that hands its stored exception to owner when run: kind 0 calls owner.d, and any other
 * kind calls owner.c.
 */
package dispatch2;

public final class ErrorRunnable implements Runnable {
  public final int kind;
  public final Exception error;
  public final com.adsurge.adn.m.e.a_2 owner;

  public ErrorRunnable(com.adsurge.adn.m.e.a_2 owner, Exception error, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.error = error;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        owner.d(error);
        return;
      }

      default: {
        owner.c(error);
        return;
      }
    }
  }
}
