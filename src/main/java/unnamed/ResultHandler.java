/*
 * Delivers a finished result to a target. A success result passes its image to onSuccess, an error
 * result passes its error to onError, and any other result type goes to Unreachable.fail.
 */
package unnamed;

public final class ResultHandler implements ImageTransition {
   public final ResultTarget target;
   public final Result result;

   public ResultHandler(ResultTarget target, Result result) {
      this.target = target;
      this.result = result;
   }

   @Override
   public void execute() {
      Result result = this.result;
      ResultTarget target;
      if (result instanceof SuccessResult2) {
         target = this.target;
         target.onSuccess(((SuccessResult2)this.result).image);
      } else if (result instanceof ErrorResult) {
         target = this.target;
         target.onError(((ErrorResult)this.result).error);
      } else {
         Unreachable.fail();
      }
   }
}
