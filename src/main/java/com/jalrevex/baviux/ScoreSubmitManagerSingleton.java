package com.jalrevex.baviux;

import android.content.Context;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Queues Scoreloop submissions and sends them one at a time. The head stays queued until Scoreloop
 * reports success.
 */
public class ScoreSubmitManagerSingleton 
{
	protected static Context _context;
	protected static OnScoreSubmitObserver _scoreSubmitObserver;
	private static List<Score> _scores;
	
	private static boolean _isSubmittingScore = false;	// True if score is being submitted, false otherwise
	
	public static OnScoreSubmitObserver init(Context context)
    {
        if (_scoreSubmitObserver != null)
        {
            // Only one init is allowed until destroy() nulls the observer again.
            throw new IllegalStateException("ScoreSubmitManagerSingleton() can be called only once");
        }

        // The list is synchronized, but compound steps still lock _scores explicitly.
        _scores = Collections.synchronizedList(new ArrayList<Score>());
        _isSubmittingScore = false;
        _context = context;
        
        // This observer will be in charge of submitting one-by-one the scores to Scoreloop
        _scoreSubmitObserver = new OnScoreSubmitObserver()
		{
			@Override
			public void onScoreSubmit(int status, Exception error)
			{
				// sanity check: _scores may have been cleared by destroy()
				if (_scores != null)
				{
					// Sync: avoid interferences while getting next score to submit
					synchronized(_scores) 
					{
						// remove first score from the list
						if (_scores.size() > 0)
						{
							// 1: submission succeeded
							if (status == 1)
							{
								// The record is persisted before the removal, since both read the
								// head of the queue.
								log("ENVIADO CORRECTAMENTE A SCORELOOP", _scores.get(0));
								
								// Notify the persistent data implementation of submitted scores via Scoreloop
								PersistentData.setSubmittedHiScoreIfBest(_context, _scores.get(0).getMode(), _scores.get(0).getResult());
								
								_scores.remove(0);
							}
							else
							{
								// On failure the score stays at the head, and is sent again
								// with the next submitted score.
								log("FALLO ENVIANDO A SCORELOOP", _scores.get(0));
							}
						}
					}
					
					// This pending score has finished, send the NEXT one after a success
					_isSubmittingScore = false;
					// The flag must be cleared first, or submitNextScore would send nothing.
					if (status == 1)
						submitNextScore();
				} 				
			}
		};
        
        return _scoreSubmitObserver;
    }

    public static OnScoreSubmitObserver getScoreSubmitObserver()
    {
        if (_scoreSubmitObserver == null)
        {
            throw new IllegalStateException("ScoreSubmitManagerSingleton() must be called first");
        }
        return _scoreSubmitObserver;
    }

	public static void destroy() 
	{
		if (_scores != null)
		{
			synchronized (_scores) 
			{
				_scores.clear();
			}
		}
		
		// After this, submitScore and submitNextScore do nothing, and a late callback finds
		// _scores null and returns.
		_scores = null;
		_context = null;
		_scoreSubmitObserver = null;
	}
    

	/**
	 * Creates a score, configuring its corresponding mode with the provided level
	 * @param score	Result of the score 
	 * @param mode		Level (base-zero) used as the mode
	 * @return			Score object, configured with the provided values
	 */
	public static Score createScore(double score, int mode)
	{
		Score l_score = new Score(Double.valueOf(score), null); // null: no special context is provided
		l_score.setMode(mode);
		
		return l_score;
	}
	
	/**
	 * Adds a score to be submitted to Scoreloop: the persisted record is submitted if it beats the current score
	 * and no score was submitted yet or it beats the last submitted one; otherwise the current score is submitted
	 * 
	 * 
	 * @param currentScore
	 * @param record
	 * @param mode Current level with base-zero
	 */
	public static void submitScore(double currentScore, double record, int mode)
	{
		Score l_score = null;
		double l_submittedScore = 0;
		
		if (_scores != null)
		{
			synchronized (_scores) 
			{
				// Submit the persisted record if it is better than the current score and than the last one known by Scoreloop
				if (record > 0 && record < currentScore)
				{
					// Example: current 50, record 40, submitted 45 sends 40; with submitted 35 it
					// sends 50 instead.
					l_submittedScore = PersistentData.getSubmittedHiScore(_context, mode);
					if (l_submittedScore == 0 || record < l_submittedScore)
					{
						l_score = createScore(record, mode);
					}
				}
				
				// Otherwise submit the current score
				if (l_score == null) 
				{
					l_score = createScore(currentScore, mode);					
				}
				
				// Before init or after destroy, _scores is null and the score is dropped.
				_scores.add(l_score);
			}
			// Scores are sent serially
			submitNextScore();
		}
	}

	/**
	 * This method requests to submit scores, one-by-one and serially. This is enforced by asynchronous submission and controlled execution
	 * Scores are stored/removed one-by-one in the submit manager when submit to Scoreloop finishes correctly
	 * This means: 
	 * 	1. score=_scores.get(0) is retrieved
	 * 	2. submited to scoreloop
	 *  3. system notifies success/error
	 *  4. score=_scores.get(0) is removed (only in case of success)
	 */
	private static void submitNextScore()
	{
		// Retrieve first score to be submit. Do it synchronized: other methods could modify the list externally
		if (_scores != null)
		{
			synchronized (_scores) 
			{
				// If submitting, we cannot request further submission
				if (!_isSubmittingScore && _scores.size() != 0)
				{
					// The flag is set inside the lock, so at most one submission is in flight.
					_isSubmittingScore = true;
					log("ENVIANDO A SCORELOOP", _scores.get(0));
					
					// Submit the score to the game-play gate
					ScoreloopManagerSingleton.get().onGamePlayEnded(_scores.get(0), false);
				}
			}
		}
	}
	
	private static void log (String msg, Score score)
	{
		String l_mode = "";
		if (score != null) {
			// This prints the queue head rather than the argument; every caller passes
			// _scores.get(0).
			l_mode = ". SCORE=" + _scores.get(0).getResult() + " NIVEL_BASE_CERO=" + _scores.get(0).getMode();
		}
		Common.log(msg + l_mode);
	}

	
}
